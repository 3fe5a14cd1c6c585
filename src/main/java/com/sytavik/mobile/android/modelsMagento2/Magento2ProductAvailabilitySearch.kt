/*
 * Holds one availability search entry as four nullable values, read from and written to JSON under
 * the same names.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2ProductAvailabilitySearch(
    val status: String?,
    val order: Int?,
    val order_group: Int?,
    val source_code: String?,
)
