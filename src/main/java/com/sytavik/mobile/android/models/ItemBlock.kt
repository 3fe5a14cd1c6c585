/*
 * Holds one product entry decoded from JSON, with its category, list position, stock quantity and
 * nested Details and Misc objects.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

/**
 * In the generated Moshi adapter, sku is the only non-nullable property, so a missing or null sku
 * fails decoding; as Any it takes any JSON value type.
 */
@JsonClass(generateAdapter = true)
data class ItemBlock(
    val base_unit: String?,
    val category_id: Int?,
    val category_name: String?,
    val details: Details?,
    val entity_id: Int?,
    val name: String?,
    val misc: Misc?,
    val oldPrice: String?,
    val position: Int?,
    val price: String?,
    val product_availability_status: String?,
    val rating: Int?,
    val reviews: Int?,
    val sale_coefficient: String?,
    val sku: Any,
    val slug: String?,
    val thumb: String?,
    val type_id: String?,
    val visibility: Boolean?,
    val qty: Double?,
    val url_key: String?
)
