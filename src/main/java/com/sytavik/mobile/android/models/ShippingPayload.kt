/*
 * Item count and quantity, a store id, labels and carts for shipping; every property is nullable.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingPayload(
    val items_count: Int?,
    val items_qty: Double?,
    val quote_store_id: String?,
    val labels: Labels?,
    val carts: List<Cart>?
)
