/*
 * Parcelable value holding a list entry's title, image and url. They are written in that order,
 * and DataItemCreator reads them back in the same order. Equality and hashCode cover all three
 * fields, which DiffCallback uses to decide whether an item's contents changed.
 */
package app.chat

import android.os.Parcel
import android.os.Parcelable

class DataItem(val title: String, val image: String, val url: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = DataItemCreator()
    }
    override fun describeContents(): Int {
        return 0
    }
    /**
     * The write order must match the read order in DataItemCreator.createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(url)
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataItem) return false

        if (title != other.title) return false
        if (image != other.image) return false
        if (url != other.url) return false

        return true
    }
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }
    override fun toString(): String {
        return "MainDataClass(dataTitle=$title, dataImage=$image, dataUrl=$url)"
    }
}
