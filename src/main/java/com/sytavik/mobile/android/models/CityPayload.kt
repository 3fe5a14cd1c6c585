/*
 * Wraps the cities list, which may be absent or null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CityPayload(
    val cities: List<City>?
)
