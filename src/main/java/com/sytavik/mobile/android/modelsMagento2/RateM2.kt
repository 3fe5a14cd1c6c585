/*
 * RateM2 pairs a nullable code with a count kept as a nullable String.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RateM2(
    val code: String?,
    val count: String?
)
