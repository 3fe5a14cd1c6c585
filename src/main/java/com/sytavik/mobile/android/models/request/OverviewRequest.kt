/*
 * Holds an optional string-to-string payment map, serialized as JSON by Moshi.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OverviewRequest(
    val payment: Map<String, String>?,
)
