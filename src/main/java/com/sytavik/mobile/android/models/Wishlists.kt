/*
 * Holds one wishlist's data for Moshi, which uses each property name as its JSON key; every field
 * may be null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Wishlists(
    val wishlist_id: Int?,
    val customer_id: Int?,
    val shared: Int?,
    val sharing_code: String?,
    val updated_at: String?,
    val name: String?,
    val visibility: Int?,
    val nrProducts: Int?,
    val default: Boolean?
)
