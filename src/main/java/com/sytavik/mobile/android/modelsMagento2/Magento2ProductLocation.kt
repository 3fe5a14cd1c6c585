/*
 * Holds four nullable location values, one Int and three Strings, keyed in JSON by their own
 * names.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2ProductLocation(
    val opening: Int?,
    val row: String?,
    val text_row: String?,
    val text_opening: String?
)
