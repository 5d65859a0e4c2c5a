/*
 * A Parcelable record of four strings that are passed between screens. `writeToParcel` writes them
 * in declaration order, and `SecondDataCreator` must read them back in that same order.
 */
package app.chat

import android.os.Parcel
import android.os.Parcelable

data class SecondData(
    val description: String,
    val toast: String,
    val url: String,
    val title: String
) : Parcelable {

    /**
     * The labels here differ from the property names.
     */
    override fun toString(): String =
        "SecondDataClass(dataDescription=$description, dataToast=$toast, dataUrl=$url, dataTitle=$title)"

    companion object {
        @JvmField
        val CREATOR: SecondDataCreator = SecondDataCreator()
    }

    /**
     * No file descriptors are written, so the flag is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(toast)
        parcel.writeString(url)
        parcel.writeString(title)
    }
}
