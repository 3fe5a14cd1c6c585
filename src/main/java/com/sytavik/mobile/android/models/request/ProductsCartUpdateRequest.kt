/*
 * Cart update request body: quantity travels under the JSON key qty, and store_id is non-null.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductsCartUpdateRequest(
        val item_id: String?,
        @Json(name = "qty")
        val quantity: String?,
        val store_id: String
)
