/*
 * A named group of code/label/value attribute rows; all fields are nullable, and Moshi generates
 * adapters for both classes.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TechnicalSpecificationGroup(
    val attributes: List<Attribute?>?,
    val name: String?
) {
    @JsonClass(generateAdapter = true)
    data class Attribute(
        val code: String?,
        val label: String?,
        val value: String?
    )
}
