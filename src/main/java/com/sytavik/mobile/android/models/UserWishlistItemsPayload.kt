/*
 * Nullable model of one wishlist with its products, read and written by a Moshi adapter.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserWishlistItemsPayload(
    val default: Boolean?,
    val name: String?,
    val products: WishItemsProducts?,
    val visibility: Int?,
    val wishlist_id: Int?
)
