/*
 * Holds two nullable strings, message and fieldName, that are filled from JSON.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2Errors2Param(
    val message: String?,
    val fieldName: String?
)
