/*
 * Wraps an optional list of TehnicalItem entries that Moshi reads from JSON.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TehnicalPayload(
    val items: List<TehnicalItem>?
)
