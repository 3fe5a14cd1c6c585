/*
 * Holds one media entry decoded from JSON and carries it across Android Parcels. The nested
 * content and extension_attributes objects come after a presence flag and are written by their own
 * writeToParcel. They are read back through their own CREATOR, so the format of each nested class
 * must match between write and read. Nullable Ints and the Boolean use a flag followed by the
 * value, and types is sent as a string list.
 */
package com.sytavik.mobile.android.modelsMagento2

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2Media(
    val content: ContentMedia?,
    val disabled: Boolean?,
    val extension_attributes: ExtensionAttributesMedia?,
    val file: String?,
    val id: Int?,
    val label: String?,
    val media_type: String?,
    val position: Int?,
    val types: List<String?>?
): Parcelable {
    /**
     * Reads in the same order as writeToParcel. content and extension_attributes each have a flag
     * followed by the nested object, while disabled, id and position each have a flag followed by
     * an int. createStringArrayList returns null when a null list was written.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ContentMedia.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ExtensionAttributesMedia.CREATOR.createFromParcel(
            parcel
        ),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (content == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The same flags are passed on, so the nested object is written in the same mode as
            // this one.
            content.writeToParcel(parcel, flags)
        }
        if (disabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (disabled) 1 else 0)
        }
        if (extension_attributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            extension_attributes.writeToParcel(parcel, flags)
        }
        parcel.writeString(file)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(label)
        parcel.writeString(media_type)
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(position)
        }
        // Writes the size and then each element, so null entries inside the list survive. A null
        // list is written as a marker that createStringArrayList turns back into null.
        parcel.writeStringList(types)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this static CREATOR field to rebuild instances. createFromParcel delegates to
     * the private constructor.
     */
    companion object CREATOR : Parcelable.Creator<Magento2Media> {
        override fun createFromParcel(parcel: Parcel): Magento2Media {
            return Magento2Media(parcel)
        }

        override fun newArray(size: Int): Array<Magento2Media?> {
            return arrayOfNulls(size)
        }
    }
}
