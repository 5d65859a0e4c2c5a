/*
 * DiffUtil callback comparing two lists of DataItem (mode 0) or SecondData (any other mode). Items
 * count as the same entry when their titles match, or their descriptions for SecondData. Their
 * contents are then compared with equals, so a DataItem with the same title but a new image is
 * reported as changed.
 */
package app.chat

import androidx.recyclerview.widget.DiffUtil

class DiffCallback(private val oldList: ArrayList<*>, private val newList: ArrayList<*>, private val mode: Int): DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return when(mode) {
            0 -> oldList.size
            else -> oldList.size
        }
    }
    override fun getNewListSize(): Int {
        return when(mode) {
            0 -> newList.size
            else -> newList.size
        }
    }
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return when(mode) {
            // Entries that share a title are treated as the same item.
            0 -> (oldList[oldItemPosition] as DataItem).title == (newList[newItemPosition] as DataItem).title
            else -> (oldList[oldItemPosition] as SecondData).description == (newList[newItemPosition] as SecondData).description
        }
    }
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return when(mode) {
            0 -> oldList[oldItemPosition] == newList[newItemPosition]
            else -> oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
