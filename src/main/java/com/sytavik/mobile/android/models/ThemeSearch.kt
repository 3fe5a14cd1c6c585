/*
 * Holds nine optional fields that Moshi reads from JSON, and flattens them into a Parcel so
 * Android can pass the object between components. writeToParcel and createFromParcel must keep
 * exactly the same field order and encoding, or values shift into the wrong properties.
 */
package com.sytavik.mobile.android.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThemeSearch (
        val banner_id: Int?,
        val button_text: String?,
        val category: String?,
        val description: String?,
        val entity_id: Int?,
        val order: String?,
        val per_page: String?,
        val query_string: String?,
        val title: String?
): Parcelable {

    override fun describeContents(): Int = 0

    /**
     * A Parcel has no nullable int, so each nullable Int is preceded by a flag. For example,
     * banner_id = 7 writes 1 then 7, while null writes only 0. Strings go through writeString,
     * which accepts null directly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) { if(this.banner_id == null) {
        out.writeInt(0)
    } else {
        out.writeInt(1)
        banner_id.let { out.writeInt(it) }
    }
        out.writeString(this.button_text)
        out.writeString(this.category)
        out.writeString(this.description)
        if(this.entity_id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            entity_id.let { out.writeInt(it) }
        }
        out.writeString(this.order)
        out.writeString(this.per_page)
        out.writeString(this.query_string)
        out.writeString(this.title)
    }

    /**
     * Android finds the creator through a static CREATOR field, which naming the companion
     * supplies. Arguments are evaluated left to right, so each flag readInt comes before its value
     * readInt, mirroring writeToParcel.
     */
    companion object CREATOR: Parcelable.Creator<ThemeSearch> {
        override fun createFromParcel(parcel: Parcel): ThemeSearch {
            return ThemeSearch(
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ThemeSearch?> {
            return arrayOfNulls(size)
        }
    }

}
