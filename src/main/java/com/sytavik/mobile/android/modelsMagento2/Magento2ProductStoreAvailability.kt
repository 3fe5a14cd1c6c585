/*
 * Holds availability details for a product at one stock source, such as messages, display colours,
 * icon, delivery term and shipping cost, mapped to JSON by Moshi.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2ProductStoreAvailability(
    val additional_message: List<String>?,
    val delivery_term: String?,
    val icon: String?,
    val icon_color: String?,
    val message: String?,
    val message_color: String?,
    val shipping_cost: Double?,
    val source_code: String?,
    val source_name: String?,
    val status: String?,
    val stock_label_color: String?,
    val stock_message: String?
)
