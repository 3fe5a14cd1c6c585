/*
 * Moshi request body whose items list serializes as a JSON array.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveItemWishListRequest(
    val items: List<String>
)
