/*
 * Moshi JSON model whose properties are all nullable, so absent keys become null; payments holds a
 * nested list of PaymentM2.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingPayloadM2(
    val billing_address_id: Int?,
    val items_count: Int?,
    val items_qty: Double?,
    val payments: List<PaymentM2>?,
    val shipping_address_id: Int?,
    val shipping_cost: Double?,
    val shipping_fee: Double?,
    val shipping_fee_label: String?,
    val source_code: String?
)
