/*
 * Holds a nullable list of order product items plus four nullable integer fields, read and written
 * by its Moshi adapter.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2UserOrderProductPayload(
        val items: List<Magento2UserOrderProdItem>?,
        val page: Int?,
        val page_limit: Int?,
        val total: Int?,
        val pages: Int?,
)
