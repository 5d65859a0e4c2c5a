/*
 * The click contract for list rows, given the clicked row's item.
 */
package callbacks

import android.os.Parcelable

interface ItemCallback {
    fun onItemClick(item: Parcelable)
}
