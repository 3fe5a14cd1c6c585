/*
 * Holds one advertising block (category id, text, image, link label and target, title and title
 * colour) and can be flattened into a Parcel. writeToParcel and the nested Creator must handle the
 * fields in the same order. The id is written with a leading presence flag; the six strings are
 * written directly, in constructor order.
 */
package com.sytavik.mobile.android.modelsMagento2

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2AdvertisingArea(
    val advertising_category_id: Int?,
    val content_advertising_area: String?,
    val image_advertising_area: String?,
    val label_link_advertising_area: String?,
    val link_advertising_area: String?,
    val title_advertising_area: String?,
    val title_color_advertising_area: String?
) : Parcelable {

    /**
     * Field order here is a contract with createFromParcel: adding, removing or reordering a write
     * without changing the reads shifts every later value into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable id is written as a presence flag followed by the value
        if (advertising_category_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(advertising_category_id)
        }
        parcel.writeString(content_advertising_area)
        parcel.writeString(image_advertising_area)
        parcel.writeString(label_link_advertising_area)
        parcel.writeString(link_advertising_area)
        parcel.writeString(title_advertising_area)
        parcel.writeString(title_color_advertising_area)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors, which is true since only ints and
        // strings are written.
        return 0
    }

    /**
     * Rebuilds an instance by reading values back in the exact order writeToParcel wrote them.
     */
    class Creator : Parcelable.Creator<Magento2AdvertisingArea> {
        override fun createFromParcel(parcel: Parcel): Magento2AdvertisingArea {
            // The first readInt is the presence flag: an id of 7 is written as 1 then 7 and read
            // back as 7, while a null id is written as 0 and read back as null without a second
            // read.
            return Magento2AdvertisingArea(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Magento2AdvertisingArea?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Magento2AdvertisingArea> = Creator()
    }
}
