/*
 * Holds two nullable wishlist integers, which WhisListSimpleJsonAdapter reads and writes.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhisListSimple(
    val wishlist_id: Int?,
    val wishlist_item_id: Int?
)
