/*
 * Wraps one nullable string id for Moshi JSON conversion.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardID(
    val id: String?
)
