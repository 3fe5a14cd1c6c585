/*
 * Holds one related-product entry as decoded from JSON. Every property is nullable, so a key that
 * is missing or null leaves that field null instead of failing.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

/**
 * Moshi generates ProductBlocksRelatedJsonAdapter for this class, and that adapter maps each
 * property by its exact snake_case name.
 */
@JsonClass(generateAdapter = true)
data class ProductBlocksRelated(
        val base_unit: String?,
        val category_id: Int?,
        val category_name: String?,
        val category_position: Any?,
        val children_count: Int?,
        val details: Details?,
        val entity_id: Int?,
        val misc: Misc?,
        val name: String?,
        val oldPrice: String?,
        val parent_id: Int?,
        val path: String?,
        val price: String?,
        val product_availability_status: String?,
        val product_position: Int?,
        val rating: Int?,
        val reviews: Int?,
        val sale_coefficient: String?,
        val sku: String?,
        val slug: String?,
        val thumb: String?,
        val type_id: String?,
        val url_key: String?
)
