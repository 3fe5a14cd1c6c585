/*
 * Holds an entity's units as decoded by Moshi: a base unit, a sale unit with its coefficient, and
 * optional second and third units, each with singular and plural text.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Details(
    val entity_id: Int?,
    val base_unit: String?,
    val sale_unit: String?,
    val sale_coefficient: String?,
    val base_unit_text: String?,
    val base_unit_text_plural: String?,
    val sale_unit_text: String?,
    val sale_unit_text_plural: String?,
    val second_coefficient: Double?,
    val second_unit: String?,
    val second_unit_text: String?,
    val second_unit_text_plural: String?,
    val third_coefficient: Double?,
    val third_unit: String?,
    val third_unit_text: String?,
    val third_unit_text_plural: String?
)
