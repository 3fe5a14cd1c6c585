/*
 * Holds one reviewed product's catalog fields; every property is nullable, so absent JSON keys
 * become null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) 
data class ReviewProduct(
    val entity_id: Int?,
    val sku: String?,
    val name: String?,
    val url_key: String?,
    val slug: String?,
    val image: String?,
    val small_image: String?,
    val rating: Int?,
)
