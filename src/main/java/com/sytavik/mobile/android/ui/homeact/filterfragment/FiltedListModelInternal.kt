/*
 * Carries one filter attribute across a Parcel: a name, an attr key and an optional list of Vals.
 * writeToParcel and the Parcel constructor must keep the same order: name, attr, a list flag, then
 * the size and each Vals in Vals' own format. CREATOR passes parcels to that constructor.
 */
package com.sytavik.mobile.android.ui.homeact.filterfragment

import android.os.Parcel
import android.os.Parcelable

class FiltedListModelInternal(var name:String?=null, var attr:String?=null, var values:ArrayList<Vals>?=null):Parcelable{
    // List is stored as a presence flag, then its size, then each item
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<Vals>(size).apply {
                for (i in 0 until size) {
                    add(Vals.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(attr)
        values.let {
            if(it==null){
                // A null list writes only the 0 flag, so the reader never tries to read a size.
                dest.writeInt(0)
            }else{
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { vals ->
                    vals.writeToParcel(dest, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FiltedListModelInternal> {
        override fun createFromParcel(parcel: Parcel) = FiltedListModelInternal(parcel)
        override fun newArray(size: Int) = arrayOfNulls<FiltedListModelInternal?>(size)
    }
}
