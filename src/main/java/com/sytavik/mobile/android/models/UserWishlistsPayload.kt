/*
 * Nullable model of one page of wishlists, with paging counts and a product map keyed by string.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserWishlistsPayload(
    val items: List<Wishlists>?,
    val page: Int?,
    val pages: Int?,
    val per_page: Int?,
    val total: Int?,
    val product: Map<String,WhisListSimple>?
)
