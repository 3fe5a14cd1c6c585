/*
 * Holds three nullable strings that Moshi maps from JSON and that Android can flatten into a
 * Parcel and rebuild in the same field order.
 */
package com.sytavik.mobile.android.modelsMagento2

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentMedia(
    val base64_encoded_data: String?,
    val name: String?,
    val type: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(base64_encoded_data)
        writeString(name)
        writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentMedia> = object : Parcelable.Creator<ContentMedia> {
            // Reads in exactly the order writeToParcel wrote, so reordering a field in only one
            // place would swap values between properties; null strings survive the round trip.
            override fun createFromParcel(source: Parcel): ContentMedia = ContentMedia(
                source.readString(),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<ContentMedia?> = arrayOfNulls(size)
        }
    }
}
