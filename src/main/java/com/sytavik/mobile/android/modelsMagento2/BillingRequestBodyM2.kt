/*
 * Defines a request body with an optional shipping-information object, which holds an optional
 * list of shipping methods with optional address_id, code and appliv_locker_id; @JsonClass
 * requests generated Moshi adapters.
 */
package com.sytavik.mobile.android.modelsMagento2

import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
data class BillingRequestBodyM2(
    val shippingInformation: ShippingInformationM2?
) {
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ShippingInformationM2(
        val shipping_methods: List<ShippingMethodM2?>?,
    ) : Parcelable {
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class ShippingMethodM2(
            val address_id: Int?,
            val code: String?,
            val appliv_locker_id: String?,
        ) : Parcelable
    }
}
