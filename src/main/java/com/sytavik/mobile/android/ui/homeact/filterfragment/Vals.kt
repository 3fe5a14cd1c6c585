/*
 * Parcelable option of a filter: a value, a name, an optional product count and a checked flag.
 * writeToParcel and the Parcel constructor use the same field order.
 */
package com.sytavik.mobile.android.ui.homeact.filterfragment

import android.os.Parcel
import android.os.Parcelable

class Vals(
    var value: String? = null,
    var name: String?=null,
    var products: Int?=null,
    var checked:Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt().let { if(it==0) false else true }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(name)
        // Presence flag followed by the value, or a single 0 when absent
        parcel.writeInt(products?.let { parcel.writeInt(1); it } ?: 0)
        parcel.writeInt((if(checked) 1 else 0))
    }

    override fun describeContents() = 0


    companion object CREATOR : Parcelable.Creator<Vals> {
        override fun createFromParcel(parcel: Parcel) = Vals(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Vals?>(size)
    }
}
