/*
 * Describes one wishlist entry with product, price, quantity and stock fields. Every field is
 * nullable, so any key missing from the JSON becomes null. Fields typed Any? take whatever JSON
 * value arrives, without a fixed type.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WishItem(
    val availability_details: AvailabilityDetails?,
    val conversion_factor: Any?,
    val details: Details?,
    val erp_status: String?,
    val has_second_um: Any?,
    val old_price: Double?,
    val price: Double?,
    val product_id: Int?,
    val product_name: String?,
    val qty: Double?,
    val sale_coefficent: Double?,
    val second_um: Any?,
    val sku: String?,
    val slug: String?,
    val small_image: String?,
    val status_availability: String?,
    val stock_current: String?,
    val stock_online: String?,
    val thumb: String?,
    val unit: String?,
    val url_key: String?,
    val wishlist_item_id: Int?,
    val wishlist_id: Int?
)
