/*
 * Holds stock data as three optional strings: hex, status and text.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Stock (
    val hex: String?,
    val status: String?,
    val text: String?
)
