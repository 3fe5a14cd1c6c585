/*
 * Holds one JSON record: an entity id, code, text and plural text for base, second, third and sale
 * units, and coefficients for sale, second and third units.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so missing or null keys decode to null.
 */
@JsonClass(generateAdapter = true)
data class ItemCartDetailsDetails(
    val base_unit: String?,
    val base_unit_text: String?,
    val base_unit_text_plural: String?,
    val entity_id: Int?,
    val sale_coefficient: String?,
    val second_coefficient: Double?,
    val second_unit: String?,
    val second_unit_text: String?,
    val second_unit_text_plural: String?,
    val third_coefficient: Double?,
    val third_unit: String?,
    val third_unit_text: String?,
    val third_unit_text_plural: String?,
    val sale_unit: String?,
    val sale_unit_text: String?,
    val sale_unit_text_plural: String?
)
