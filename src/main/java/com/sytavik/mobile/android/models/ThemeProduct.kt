/*
 * Defines a theme product record that Moshi maps from JSON and that can also cross Android
 * Parcels. The eleven String fields are written first, then rating, reviews, show_description and
 * show_price as flagged Ints, then unit_measure. The Creator reads in exactly that sequence, so
 * adding or moving a field needs the same change on both sides.
 */
package com.sytavik.mobile.android.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThemeProduct(
    val button_link: String?,
    val button_text: String?,
    val new_price: String?,
    val old_price: String?,
    val price_widget_color: String?,
    val product_description: String?,
    val product_image_height: String?,
    val product_image_width: String?,
    val product_name: String?,
    val product_picture_path: String?,
    val product_sku: String?,
    val rating: Int?,
    val reviews: Int?,
    val show_description: Int?,
    val show_price: Int?,
    val unit_measure: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThemeProduct> = Creator()
    }

    class Creator : Parcelable.Creator<ThemeProduct> {
        /**
         * Arguments are evaluated left to right, so at each Int position the flag read precedes
         * its value read, and the reads line up with writeToParcel.
         */
        override fun createFromParcel(source: Parcel): ThemeProduct = ThemeProduct(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString()
        )

        /**
         * Gives the platform a null-filled array of the requested size for bulk unparceling.
         */
        override fun newArray(size: Int): Array<ThemeProduct?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(button_link)
        dest.writeString(button_text)
        dest.writeString(new_price)
        dest.writeString(old_price)
        dest.writeString(price_widget_color)
        dest.writeString(product_description)
        dest.writeString(product_image_height)
        dest.writeString(product_image_width)
        dest.writeString(product_name)
        dest.writeString(product_picture_path)
        dest.writeString(product_sku)

        // Each nullable Int costs one flag Int, plus one value Int when present: a rating of 4
        // writes 1 and 4, while a null reviews writes only 0.
        if (rating == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rating)
        }

        if (reviews == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(reviews)
        }

        if (show_description == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(show_description)
        }

        if (show_price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(show_price)
        }

        // unit_measure goes last, after the four flagged Ints, matching the final read in
        // createFromParcel.
        dest.writeString(unit_measure)
    }
}
