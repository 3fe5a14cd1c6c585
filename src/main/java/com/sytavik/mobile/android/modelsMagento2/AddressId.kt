/*
 * Moshi model holding a nullable address id and a shipping method code.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressId(
        val address_id: Int?,
        val shipping_method_code: String?
)
