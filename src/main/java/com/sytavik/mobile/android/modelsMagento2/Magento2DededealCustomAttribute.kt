package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

/**
 * Represents the dynamic structure of custom attributes in Magento responses.
 */
@JsonClass(generateAdapter = true)
data class Magento2DededealCustomAttribute(
    val attribute_code: String?,
    val value: Any?
)
