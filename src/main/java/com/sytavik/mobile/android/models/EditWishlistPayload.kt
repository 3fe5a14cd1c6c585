/*
 * Wraps a single, possibly null, wishlist under the "wishlist" JSON key.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditWishlistPayload(
    val wishlist: Wishlists?
)
