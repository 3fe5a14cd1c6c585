/*
 * Wraps a nullable list of Magento2Banner under the groups property.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2HomeBanners(
    val groups: List<Magento2Banner>?
)
