/*
 * Holds the nine nullable fields that Magento2CartAddPayloadJsonAdapter reads and writes under
 * identical JSON key names.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2CartAddPayload(
    val item_id: Int?,
    val name: String?,
    val price: Double?,
    val product_type: String?,
    val qty: Int?,
    val quote_id: String?,
    val sku: String?,
    val cart_items_count: Int?,
    val items_count: Int?
)
