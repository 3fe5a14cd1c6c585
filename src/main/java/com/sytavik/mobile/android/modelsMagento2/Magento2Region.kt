/*
 * Holds one region's name, code and numeric id, plus extension attributes, all nullable.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2Region(
    val extension_attributes: UserExtensionAttributes?,
    val region: String?,
    val region_code: String?,
    val region_id: Int?
)
