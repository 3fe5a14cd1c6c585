/*
 * Data holder for one child item of a cart entry, with every property nullable so any of them may
 * be missing.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2CartChildren(
    val description: String?,
    val measurement: Magento2CartMeasurement?,
    val name: String?,
    val path: String?,
    val product_id: Int?,
    val qty: Double?,
    val sku: String?,
    val slug: String?,
    val small_image: String?,
    val thumbnail: String?
)
