/*
 * Holds one slider entry decoded from JSON and lets it pass between Android components as a
 * Parcel. writeToParcel and the private Parcel constructor must handle the fields in the same
 * order, and CREATOR joins the two. A nullable Int or Boolean is stored as a presence flag
 * followed by its value. Strings are written directly.
 */
package com.sytavik.mobile.android.modelsMagento2

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2HomeSliderItem(
    val active: Boolean?,
    val entity_id: Int?,
    val identifier: String?,
    val image_path: String?,
    val slider_type: String?,
    val sort_order: Int?,
    val source_codes: String?,
    val title: String?,
    val category_target: Int?,
    val search_order: String?,
    val has_external_link: Boolean?,
    val external_link: String?,
) : Parcelable {
    /**
     * Reads each nullable Int or Boolean as two ints: a flag, where 0 means null, then the value.
     * For example, active=false reads 1 and then 0, which gives false. If one field is read out of
     * order, every later field is misread.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    /**
     * A Boolean is stored as 1 or 0 in the int slot after its flag. A null Int or Boolean field
     * takes one int and a present one takes two, which is why the reader checks the flag before it
     * reads the value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (active) 1 else 0)
        }
        if (entity_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(entity_id)
        }
        parcel.writeString(identifier)
        parcel.writeString(image_path)
        parcel.writeString(slider_type)
        if (sort_order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sort_order)
        }
        parcel.writeString(source_codes)
        parcel.writeString(title)
        if (category_target == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(category_target)
        }
        parcel.writeString(search_order)
        if (has_external_link == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (has_external_link) 1 else 0)
        }
        parcel.writeString(external_link)
    }

    /**
     * Nothing written here is a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Android looks up a static field called CREATOR to rebuild Parcelables. createFromParcel
     * calls the private constructor, which reads in the writer's order.
     */
    companion object CREATOR : Parcelable.Creator<Magento2HomeSliderItem> {
        override fun createFromParcel(parcel: Parcel): Magento2HomeSliderItem {
            return Magento2HomeSliderItem(parcel)
        }

        override fun newArray(size: Int): Array<Magento2HomeSliderItem?> {
            return arrayOfNulls(size)
        }
    }
}
