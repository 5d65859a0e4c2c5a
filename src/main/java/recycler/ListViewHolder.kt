/*
 * Common view holder base that ListAdapter builds and StoryViewHolder extends.
 */
package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
