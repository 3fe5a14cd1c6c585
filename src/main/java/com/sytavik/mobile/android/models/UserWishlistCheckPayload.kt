/*
 * Wishlist check result: flag, wishlist id and item ids, all nullable.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserWishlistCheckPayload(
    val isInWishlist: Boolean?,
    val wishlist_id: String?,
    val items: List<String>?
)
