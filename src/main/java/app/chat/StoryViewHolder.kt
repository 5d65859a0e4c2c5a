/*
 * Holds the four child views of one row. They are looked up once in `init`, so each later bind
 * only assigns to cached references instead of searching the view tree again.
 */
package app.chat

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.norralix.chatstorieswithjinbts.R
import recycler.ListViewHolder

class StoryViewHolder(itemView: View) : ListViewHolder(itemView) {
    val container: RelativeLayout
    val imageView: ImageView
    val descriptionView: TextView
    val titleView: TextView

    init {
        container = itemView.findViewById(R.id.container2)
        descriptionView = itemView.findViewById(R.id.dataDescription)
        titleView = itemView.findViewById(R.id.dataTitle)
        imageView = itemView.findViewById(R.id.dataImage)
    }
}
