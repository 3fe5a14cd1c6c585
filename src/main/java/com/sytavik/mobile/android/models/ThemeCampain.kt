/*
 * Carries the text and link fields of a theme campaign. Moshi reads it from JSON, and Android
 * passes it between components as a Parcelable. writeToParcel and createFromParcel handle the same
 * five strings in the same order.
 */
package com.sytavik.mobile.android.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThemeCampain(
    val button_text: String?,
    val link: String?,
    val mobile_application_link: String?,
    val description: String?,
    val title: String?
) : Parcelable {
    /**
     * Returns 0 because the parcel holds only strings and no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel. Swapping two lines would
     * silently put, for example, the link value into button_text.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(button_text)
            writeString(link)
            writeString(mobile_application_link)
            writeString(description)
            writeString(title)
        }
    }

    companion object CREATOR : Parcelable.Creator<ThemeCampain> {
        override fun createFromParcel(parcel: Parcel): ThemeCampain {
            return ThemeCampain(
                button_text = parcel.readString(),
                link = parcel.readString(),
                mobile_application_link = parcel.readString(),
                description = parcel.readString(),
                title = parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ThemeCampain?> {
            return arrayOfNulls(size)
        }
    }
}
