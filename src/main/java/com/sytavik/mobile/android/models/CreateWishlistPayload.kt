/*
 * Moshi-serializable payload with an optional Wishlists list and an optional single Wishlists.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateWishlistPayload(
    val items: List<Wishlists>?,
    val wishlist: Wishlists?
)
