/*
 * Wishlist payload holding items keyed by string, each a WhisListSimple.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProductsWishlistsPayload(
    val items: Map<String,WhisListSimple>?
)
