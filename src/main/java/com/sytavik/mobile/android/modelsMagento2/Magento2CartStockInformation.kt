/*
 * Holds a cart item's stock flags and display labels, all nullable, so a payload missing any key
 * still yields an instance with null there.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2CartStockInformation(
    val check_quantity: Boolean?,
    val in_stock: Boolean?,
    val input_item_label: String?,
    val additional_info: String?,
    val limited_stock: Boolean?,
    val out_of_stock: Boolean?,
    val request_stock: Boolean?,
    val expired: Boolean?,
    val second_stock_label: String?,
    val stock_label: String?,
    val stock_label_color: String?,
    val temporary_limited_stock: Boolean?,
    val temporary_out_of_stock: Boolean?
)
