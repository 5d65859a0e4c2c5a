/*
 * Rebuilds a DataItem from a parcel, reading title, image and url in the order writeToParcel wrote
 * them; a null string read back becomes an empty string.
 */
package app.chat

import android.os.Parcel
import android.os.Parcelable

class DataItemCreator : Parcelable.Creator<DataItem> {
    override fun createFromParcel(parcel: Parcel): DataItem {
        return DataItem(parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "")
    }
    public override fun newArray(size: Int): Array<out DataItem?>? {
        return arrayOfNulls(size)
    }
}
