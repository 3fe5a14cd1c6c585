/*
 * Holds one decoded JSON object with twelve nullable fields, including nested details and a
 * numeric qty, so any missing key simply reads as null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemCartDetailsChildren(
    val base_unit_text: String?,
    val base_unit_text_plural: String?,
    val details: ItemCartDetailsDetails?,
    val full_description: String?,
    val name: String?,
    val path: String?,
    val product_id: String?,
    val qty: Double?,
    val sku: String?,
    val slug: String?,
    val small_image: String?,
    val thumbnail: String?
)
