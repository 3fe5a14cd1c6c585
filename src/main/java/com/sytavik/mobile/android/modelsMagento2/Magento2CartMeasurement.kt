/*
 * Holds the unit names, singular and plural labels, coefficients and conversion text of a cart
 * measurement; every field is nullable, so absent JSON keys stay null.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2CartMeasurement(
    val base_unit: String?,
    val base_unit_text: String?,
    val base_unit_text_plural: String?,
    val sale_coefficient: String?,
    val sale_unit: String?,
    val sale_unit_text: String?,
    val sale_unit_text_plural: String?,
    val second_coefficient: Double?,
    val second_unit: String?,
    val second_unit_text: String?,
    val second_unit_text_plural: String?,
    val conversion_text:String?
)
