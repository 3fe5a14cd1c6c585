/*
 * Holds a carrier code, extension attributes and position, all nullable, for Moshi JSON.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarrierLink(
    val carrier_code: String?,
    val extension_attributes: ExtensionAttributes?,
    val position: Int?
)
