/*
 * Holds the title text, image and container layout of one list row. They are looked up once per
 * created view, so ItemAdapter can rebind the row without searching again.
 */
package app.chat

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norralix.chatstorieswithjinbts.R

class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val title: TextView = view.findViewById(R.id.titlefordata)
    val image: ImageView = view.findViewById(R.id.imagefordata)
    val layout: RelativeLayout = view.findViewById(R.id.datarelativelayout)
}
