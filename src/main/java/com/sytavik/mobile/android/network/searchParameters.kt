/*
 * Carries a pair of nullable strings, order and category, that Moshi maps to JSON and that can
 * travel in a Bundle or Intent as a Parcelable.
 */
package com.sytavik.mobile.android.network

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class searchParameters(
    val order: String?,
    val category: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(order)
        parcel.writeString(category)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<searchParameters> {
        override fun createFromParcel(parcel: Parcel): searchParameters {
            // Reads in the order writeToParcel wrote, order before category; changing the order on
            // either side would swap the two fields.
            return searchParameters(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<searchParameters?> {
            return arrayOfNulls(size)
        }
    }
}
