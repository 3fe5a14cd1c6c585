/*
 * Request body listing wishlist items with quantities; each Item's wishlist_item_id travels under
 * the JSON key "id".
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WishListToCartRequest(
    val items : List<Item>?
) {

    @JsonClass(generateAdapter = true)
    data class Item(
        @Json(name = "id")
        val wishlist_item_id: Int?,
        val quantity: Double?,
    )
}
