/*
 * Data class for unit-of-measure fields; every property is nullable, and its Moshi adapter is
 * generated.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.sytavik.mobile.android.utils.NullOrEmptyString
import com.squareup.moshi.JsonClass

/**
 * sale_coefficient alone has a default, "1", used only when that argument is omitted; its
 * NullOrEmptyString qualifier selects a separate adapter.
 */
@JsonClass(generateAdapter = true)
data class UnitMeasurement(
val base_unit: String?,
val base_unit_text: String?,
val base_unit_text_plural: String?,
val conversion_text: String?,
val extension_attributes: ExtensionAttributes?,
@NullOrEmptyString val sale_coefficient: String? = "1",
val sale_unit: String?,
val sale_unit_text: String?,
val sale_unit_text_plural: String?
)
