/*
 * Holds one product record with every property nullable. The @JsonClass annotation makes Moshi's
 * code generator produce its adapter, with JSON keys equal to property names such as entity_id.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Product(
    val entity_id: Int?,
    val type_id: String?,
    val position: Int?,
    val sku: Any?,
    val product_availability_status: String?,
    val category_id: Int?,
    val price: String?,
    val relevance: Int?,
    val thumb: String?,
    val details: Details?,
    val category_name: String?,
    val sale_coefficient: String?,
    val base_unit: String?,
    val name: String?,
    val url_key: String?,
    val slug: String?,
    val rating: Int?,
    val reviews: Int?,
    val misc: Misc?,
    val oldPrice: String?,
    val brand: Any?
)
