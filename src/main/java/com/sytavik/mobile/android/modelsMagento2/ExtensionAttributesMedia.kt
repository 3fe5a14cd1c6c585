/*
 * Holds an optional VideoContent read from JSON and makes it Parcelable by hand. writeToParcel
 * writes a 0 or 1 presence flag and, only when the value is present, the video content after it.
 * Creator reads that flag back first, so both sides must keep the flag and the payload in the same
 * order.
 */
package com.sytavik.mobile.android.modelsMagento2

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ExtensionAttributesMedia(
    val video_content: VideoContent?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (video_content == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            video_content.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<ExtensionAttributesMedia> {
        override fun createFromParcel(parcel: Parcel) = ExtensionAttributesMedia(
            if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<VideoContent>().createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<ExtensionAttributesMedia>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtensionAttributesMedia> = Creator()
    }
}
