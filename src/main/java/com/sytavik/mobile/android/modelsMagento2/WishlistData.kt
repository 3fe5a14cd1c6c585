/*
 * Holds one wishlist's default flag, name and visibility for JSON mapping.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WishlistData(
    val is_default: Boolean = false,
    val name: String?,
    val visibility: Int?
)
