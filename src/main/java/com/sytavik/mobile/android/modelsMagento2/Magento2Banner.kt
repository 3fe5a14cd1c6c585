/*
 * Holds a named, positioned banner and its optional list of Magento2BannerItem entries.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2Banner(
    val items: List<Magento2BannerItem>?,
    val name: String?,
    val position: Int?
)
