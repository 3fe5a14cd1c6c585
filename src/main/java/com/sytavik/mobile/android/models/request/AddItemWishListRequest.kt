/*
 * Request body carrying one SKU, serialized to JSON by a Moshi-generated adapter.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddItemWishListRequest(
    val sku: String
)
