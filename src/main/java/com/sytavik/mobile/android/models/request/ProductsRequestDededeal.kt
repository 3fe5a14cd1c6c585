/*
 * Request body for a dededeal item, with an integer quantity under the JSON key qty and a non-null
 * store_id.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductsRequestDededeal(
        val dededeal_id: String?,
        @Json(name = "qty")
        val quantity: Int?,
        val store_id: String
)
