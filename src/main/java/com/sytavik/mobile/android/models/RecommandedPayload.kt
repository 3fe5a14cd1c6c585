/*
 * Holds an optional list of Item, and @JsonClass has Moshi generate its adapter.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommandedPayload(
    val items: List<Item>?
)
