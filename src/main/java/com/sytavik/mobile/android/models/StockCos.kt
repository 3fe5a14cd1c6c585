/*
 * Holds four optional strings: hex, text, icon and an additional message.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockCos (
    val hex: String?,
    val text: String?,
    val icon: String?,
    val additional_message: String?

)
