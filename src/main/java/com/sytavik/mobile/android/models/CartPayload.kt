/*
 * Holds one cart as parsed from JSON. Every property is nullable, so an absent or null key simply
 * leaves it null, and the snake_case names match the JSON keys one for one.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartPayload(
    val entity_id: String?,
    val store_id: String?,
    val created_at: String?,
    val updated_at: String?,
    val is_active: String?,
    val is_multi_shipping: String?,
    val items_count: Int?,
    val items_qty: Double?,
    val grand_total: Double?,
    val subtotal: Double?,
    val checkout_method: Any?,
    val customer_id: String?,
    val reserved_order_id: Any?,
    val customer_gender: String?,
    val device_source: Any?,
    val cart_available: Int?,
    val items: CartItems?,
    val shipping_price: ShippingPrice?,
    val labels: Labels?
)
