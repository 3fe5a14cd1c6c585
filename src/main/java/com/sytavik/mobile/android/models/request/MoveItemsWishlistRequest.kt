/*
 * Request data for moving items; only move_to_wishlist_id defaults to null.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoveItemsWishlistRequest(
    val move_to_wishlist_id: Int? = null,
    val wishlist_id: Int?,
    val items: List<Int?>?,
)
