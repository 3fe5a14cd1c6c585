/*
 * A data class holding two optional address ids, decoded by Moshi and passed between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must use the same field
 * order and the same flag-then-value layout.
 */
package com.sytavik.mobile.android.modelsMagento2

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingRequestM2(val shipping_address_id : Int?,
                             val billing_address_id  : Int?):Parcelable {


    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return  0

    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        // A null id writes only the flag 0, while a present id writes 1 and then the value, so the
        // two ids take two to four ints.
        if (shipping_address_id==null){

            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(shipping_address_id!!)
        }
        if (billing_address_id==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(billing_address_id!!)
        }



    }

    class Creator : Parcelable.Creator<ShippingRequestM2> {
        // Each value is preceded by a presence flag written by writeToParcel
        override fun createFromParcel(parcel: Parcel): ShippingRequestM2 {
            // For example, shipping 5 and billing null are written as 1, 5, 0. Here the first
            // readInt gives 1, so the next one gives 5, and then 0 yields null for billing. The
            // two flag tests are worded differently but mean the same.
            return ShippingRequestM2(if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<ShippingRequestM2?> {

            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingRequestM2> = Creator()
    }

}
