/*
 * Holds four optional strings for an energy class; Moshi generates its JSON adapter.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnergyClass (
    val energy_class: String?,
    val energy_class_image: String?,
    val energy_class_label: String?,
    val energy_class_swatch: String?
)
