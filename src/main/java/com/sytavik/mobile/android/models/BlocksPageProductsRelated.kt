/*
 * Moshi model pairing an optional name with an untyped, optional item list.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlocksPageProductsRelated(
    val name: String?,
    val items: List<Any?>?
)
