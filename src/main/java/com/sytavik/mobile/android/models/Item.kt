/*
 * Holds one product decoded from JSON; every property is nullable, so a missing or null key yields
 * null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter, and the snake_case property names are used as the JSON keys.
 */
@JsonClass(generateAdapter = true)
data class Item(
    val name: String?,
    val price: String?,
    val product_id: Int?,
    val status_availability: String?,
    val reviews: Int?,
    val rating: Int?,
    val sku: Any?,
    val url_key: String?,
    val oldPrice: String?,
    val slug: String?,
    val thumb: String?,
    val details: Details?
)
