/*
 * Holds one cart's shipping quote. Every property, including the nested Labels texts, is nullable,
 * so JSON that omits a key still builds an object.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingPriceCartData(
    val free_shipping: Boolean?,
    val labels: Labels?,
    val price: Double?,
    val quote_price: Double?,
    val quote_total_price: Double?
) {
    @JsonClass(generateAdapter = true)
    data class Labels(
        val icon: String?,
        val subtotal_text: String?,
        val summary: String?,
        val warning_text: String?
    )
}
