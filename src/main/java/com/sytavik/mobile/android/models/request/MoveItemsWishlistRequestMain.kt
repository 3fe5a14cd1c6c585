/*
 * Request body naming the source and new wishlists plus the items to move; name and visibility are
 * optional.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoveItemsWishlistRequestMain(
    val wishlist_id: Int,
    val new_wishlist: Int,
    val products_to_move: List<MoveItemsWishlistRequest>,
    val name: String? = null,
    val visibility: Int = 0,
)
