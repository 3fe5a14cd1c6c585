/*
 * Holds a cart payload that Moshi reads from and writes to JSON. Every property is nullable, so
 * any key may be absent or null.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi look up a generated adapter class for this type instead of using
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class Magento2CartPayload(
    val carts: List<Magento2Cart>?,
    val checkout_available: Boolean?,
    val checkout_method: String?,
    val created_at: String?,
    val customer_id: Int?,
    val device_source: Int?,
    val display_shipping_information: Boolean?,
    val entity_id: Int?,
    val grand_total: Double?,
    val is_active: Boolean?,
    val is_multishipping: Boolean?,
    val items: List<Any?>?,
    val items_count: Int?,
    val items_qty: Double?,
    val reference_code: String?,
    val source_code: String?,
    val subtotal: Double?,
    val total_shipping_price: Double?,
    val updated_at: String?
)
