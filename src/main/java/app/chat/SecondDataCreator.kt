/*
 * Rebuilds `SecondData` from a parcel, reading the four strings in the order they were written.
 * Any null string becomes empty.
 */
package app.chat

import android.os.Parcel
import android.os.Parcelable

class SecondDataCreator : Parcelable.Creator<SecondData> {

    override fun createFromParcel(parcel: Parcel): SecondData {
        return SecondData(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            )
    }

    /**
     * The slots start as null and are filled by the caller.
     */
    override fun newArray(size: Int): Array<SecondData?> {
        return arrayOfNulls(size)
    }
}
