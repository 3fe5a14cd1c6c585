/*
 * Holds the list of streets read from a JSON object's "streets" key.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StreetPayload(
    val streets: List<Street>?
)
