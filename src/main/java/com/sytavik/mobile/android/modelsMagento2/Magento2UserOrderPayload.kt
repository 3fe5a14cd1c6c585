/*
 * One page of order items with its paging counters; every property may be null.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2UserOrderPayload(
    val items: List<Magento2UserOrderItem?>?,
    val page: Int?,
    val page_limit: Int?,
    val total: Int?,
    val pages: Int?
)
