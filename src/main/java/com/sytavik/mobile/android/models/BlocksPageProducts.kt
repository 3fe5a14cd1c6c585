/*
 * Moshi model with an optional block name and optional ItemBlock list.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlocksPageProducts(
    val name: String?,
    val items: List<ItemBlock>?
)
