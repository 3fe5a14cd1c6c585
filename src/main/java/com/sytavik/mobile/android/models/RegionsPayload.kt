/*
 * Wraps an optional Region list, and Moshi generates its JSON adapter.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegionsPayload(
    val regions: List<Region>?
)
