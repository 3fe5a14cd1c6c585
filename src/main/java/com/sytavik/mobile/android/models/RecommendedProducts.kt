/*
 * Has the same shape as RecommandedPayload: an optional Item list with a Moshi-generated adapter.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendedProducts(
    val items: List<Item>?
)
