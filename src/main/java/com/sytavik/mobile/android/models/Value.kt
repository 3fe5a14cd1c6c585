/*
 * Holds a named value with an optional product count, which Moshi can decode from JSON and Android
 * can pass along as a Parcelable.
 */
package com.sytavik.mobile.android.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Value(
    val name: String?,
    val products: Int?,
    val value: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
        // Parcel has no null int, so a 0/1 flag comes before the count: products = 5 writes 1 and
        // then 5, while null writes only 0.
        if (this.products == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.products)
        }
        out.writeString(this.value)
    }

    companion object CREATOR : Parcelable.Creator<Value> {
        override fun createFromParcel(parcel: Parcel): Value {
            // Reads in the same order as writeToParcel and reads the count only after a nonzero
            // flag.
            return Value(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Value?> {
            return arrayOfNulls(size)
        }
    }
}
