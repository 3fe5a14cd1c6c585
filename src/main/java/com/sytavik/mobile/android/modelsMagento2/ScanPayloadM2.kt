/*
 * Request body holding a single nullable SKU, bound to JSON by Moshi.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScanPayloadM2(
    val sku:String?,
)
