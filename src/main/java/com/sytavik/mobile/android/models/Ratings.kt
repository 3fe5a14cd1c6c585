/*
 * Holds five Int? values stored under the JSON keys "1" through "5", which @Json maps to the
 * properties r1 to r5.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Ratings(
    @Json(name = "1")
    val r1: Int?,
    @Json(name = "2")
    val r2: Int?,
    @Json(name = "3")
    val r3: Int?,
    @Json(name = "4")
    val r4: Int?,
    @Json(name = "5")
    val r5: Int?
)
