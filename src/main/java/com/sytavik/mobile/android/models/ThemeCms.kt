/*
 * Defines a CMS block record that Moshi maps from JSON and that can also travel through Android
 * Parcels. writeToParcel and the Creator must agree on one field order. Each nullable Int is
 * stored as a presence flag, 0 for null or 1 followed by the value.
 */
package com.sytavik.mobile.android.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThemeCms(

    val banner_id: Int?,
    val button_text: String?,
    val cms_identifier: String?,
    val description: String?,
    val entity_id: Int?,
    val external_link: String?,
    val is_external_link: Int?,
    val title: String?

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThemeCms> = Creator()
    }

    class Creator : Parcelable.Creator<ThemeCms> {
        override fun createFromParcel(source: Parcel): ThemeCms {
            // Kotlin evaluates arguments left to right, so each flag read comes before its value
            // read; reordering these arguments would shift every later field.
            return ThemeCms(
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<ThemeCms?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, a null banner_id writes only 0, while 7 writes 1 then 7, so the reader must
        // consume the flag first.
        if (banner_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(banner_id)
        }
        parcel.writeString(button_text)
        parcel.writeString(cms_identifier)
        parcel.writeString(description)

        if (entity_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(entity_id)
        }
        parcel.writeString(external_link)
        if (is_external_link == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_external_link)
        }
        parcel.writeString(title)
    }
}
