/*
 * Moshi payload with one required error string; absence fails parsing.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorsPayload2(
        val error: String
)
