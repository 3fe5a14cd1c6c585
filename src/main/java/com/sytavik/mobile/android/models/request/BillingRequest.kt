/*
 * Carries a map of String lists plus an optional String list, and copies itself through an Android
 * Parcel. Creator reads the fields back in exactly the order writeToParcel writes them.
 */
package com.sytavik.mobile.android.models.request

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingRequest(
    val shipping_method: Map<String, List<String>>,
    val unloadPallets: List<String>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel; changing one without the other
     * misreads every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(shipping_method.size)
            shipping_method.forEach {
                writeString(it.key)
                writeStringList(it.value)
            }
            // A null unloadPallets is written as a -1 length, which createStringArrayList reads
            // back as null.
            writeStringList(unloadPallets)
        }
    }

    class Creator : Parcelable.Creator<BillingRequest> {
        override fun createFromParcel(parcel: Parcel): BillingRequest {
            val size = parcel.readInt()
            // LinkedHashMap keeps the parceled key order; its types are nullable because the
            // Parcel read methods return nullable values.
            val shippingMethod = LinkedHashMap<String?, List<String>?>(size)
            for (i in 0 until size) {
                shippingMethod[parcel.readString()] = parcel.createStringArrayList()
            }
            @Suppress("UNCHECKED_CAST")
            return BillingRequest(
                shipping_method = shippingMethod as Map<String, List<String>>,
                unloadPallets = parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<BillingRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<BillingRequest> = Creator()
    }
}
