/*
 * Nine nullable billing and shipping values that Moshi maps to and from a JSON object whose keys
 * match these property names exactly, snake_case included.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingPayload(
    val methods: PaymentsMethods?,
    val shipping_cost: Double?,
    val shipping_fee_label: String?,
    val shipping_fee: Double?,
    val shipping_address_id: String?,
    val billing_address_id: String?,
    val items_count: Int?,
    val items_qty: Double?,
    val quote_store_id: String?
)
