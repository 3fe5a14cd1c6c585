/*
 * Holds a nullable product id and a nullable UserWishlistsPayload, with a Moshi-generated adapter.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveItemWhislistPayload(
    val product_id: Int?,
    val wishlist: UserWishlistsPayload?
)
