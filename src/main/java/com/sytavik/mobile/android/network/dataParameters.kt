/*
 * Carries a pair of nullable strings, name and value, that Moshi maps to JSON and that can travel
 * in a Bundle or Intent as a Parcelable.
 */
package com.sytavik.mobile.android.network

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class dataParameters(
    val name: String?,
    val value: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<dataParameters> {
        override fun createFromParcel(parcel: Parcel): dataParameters {
            // Reads in the order writeToParcel wrote, name before value; changing the order on
            // either side would swap the two fields.
            return dataParameters(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<dataParameters?> {
            return arrayOfNulls(size)
        }
    }
}
