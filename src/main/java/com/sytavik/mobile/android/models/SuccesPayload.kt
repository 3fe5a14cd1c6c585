/*
 * Order summary with totals, products and statuses; every field is nullable, so any key missing
 * from the JSON stays null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuccesPayload(
    val count_orders: Int?,
    val grand_total: Double?,
    val order_id: String?,
    val order_statuses: List<Any>?,
    val products: List<SuccesProduct>?,
    val quote_id: String?,
    val seen: Int?,
    val shipping: Double?,
    val shop_name: String?,
    val subtotal: Double?,
    val subtotal_without_vat: Double?,
    val vat: Int?
)
