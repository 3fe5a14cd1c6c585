/*
 * Holds the mini-cart data with one nullable property per JSON key; a missing or null key leaves
 * its property null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

/**
 * Property names double as the JSON keys Moshi's generated adapter reads.
 */
@JsonClass(generateAdapter = true)
data class MiniCartPayload(
    val entity_id: Int?,
    val store_id: Int?,
    val created_at: String?,
    val updated_at: String?,
    val is_active: Int?,
    val is_multi_shipping: Int?,
    val items_count: Int?,
    val items_qty: Double?,
    val grand_total: Double?,
    val subtotal: Double?,
    val checkout_method: Any?,
    val customer_id: Int?,
    val reserved_order_id: Any?,
    val customer_gender: String?,
    val device_source: Any?,
    val cart_available: Int?,
    val items: MiniCartItems?
)
