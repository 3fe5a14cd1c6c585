/*
 * Moshi model of one product in an order, holding the flat product fields plus nested unit details
 * and campaign info; every property is nullable, so a missing or null JSON key becomes null
 * instead of failing the parse.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter and uses the snake_case property names directly as JSON keys.
 */
@JsonClass(generateAdapter = true)
data class ItemOrderProduct(
    val base_unit: String?,
    val brand: String?,
    val category_name: String?,
    val created_at: String?,
    val date: String?,
    val details: Details?,
    val entity_id: Int?,
    val hour: String?,
    val misc: Misc?,
    val name: String?,
    val price: String?,
    val product_availability_status: String?,
    val product_id: Int?,
    val product_type: String?,
    val rating: Int?,
    val reviews: Int?,
    val sale_coefficient: String?,
    val short_description: String?,
    val sku: String?,
    val slug: String?,
    val thumb: String?,
    val url_key: String?
) {
    /**
     * Nested unit data that repeats base_unit, sale_coefficient and entity_id from the outer
     * object and adds singular and plural unit labels.
     */
    @JsonClass(generateAdapter = true)
    data class Details(
        val base_unit: String?,
        val base_unit_text: String?,
        val base_unit_text_plural: String?,
        val entity_id: Int?,
        val sale_coefficient: String?,
        val sale_unit: String?,
        val sale_unit_text: String?,
        val sale_unit_text_plural: String?
    )

    /**
     * Both fields are Any?, so Moshi fills them with whatever JSON type arrives (string, number,
     * boolean, list or map), and callers must check the type before use.
     */
    @JsonClass(generateAdapter = true)
    data class Misc(
        val campaign_valid_to: Any?,
        val is_part_of_campaign: Any?
    )
}
