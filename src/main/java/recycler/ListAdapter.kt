/*
 * Lets subclasses build rows without view types: each two-argument call forwards to the
 * one-argument form and ignores viewType.
 */
package recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class ListAdapter : RecyclerView.Adapter<ListViewHolder>() {

    abstract fun onCreateViewHolder(parent: ViewGroup): ListViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        return onCreateViewHolder(parent)
    }
}
