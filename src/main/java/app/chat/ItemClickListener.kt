package app.chat

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Hands the row's item to its adapter's listener: mode 0 for ItemAdapter, any other mode for
 * StoryAdapter.
 */
class ItemClickListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val item: Parcelable,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> (adapter as ItemAdapter).clickListener?.invoke(item as DataItem)
            else -> (adapter as StoryAdapter).listener?.onItemClick(item)
        }
    }
}

typealias StoryClickListener = ItemClickListener
