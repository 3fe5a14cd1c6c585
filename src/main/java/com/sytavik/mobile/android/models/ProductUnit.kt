/*
 * Holds one product's unit data read from JSON: base, second and sale units, their coefficients
 * kept as strings, and singular and plural unit texts, every field nullable.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductUnit(
    val second_unit: String?,
    val second_coefficient: String?,
    val entity_id: Int?,
    val base_unit: String?,
    val sale_unit: String?,
    val sale_coefficient: String?,
    val base_unit_text: String?,
    val second_unit_text: String?,
    val second_unit_text_plural: String?,
    val base_unit_text_plural: String?,
    val sale_unit_text: String?,
    val sale_unit_text_plural: String?
)
