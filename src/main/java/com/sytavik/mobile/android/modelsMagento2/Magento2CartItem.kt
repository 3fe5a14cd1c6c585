/*
 * Holds one shopping-cart line item decoded from JSON, with every property nullable so that sparse
 * payloads still parse. Child items use the same type through children, so a parent entry can nest
 * its components. Measurement and stock details come in as their own nested objects.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter at compile time and maps each JSON key to the property with the
 * same name. A key that is absent or null leaves its property null.
 */
@JsonClass(generateAdapter = true)
data class Magento2CartItem (

    val availabilility: String?,

    val base_price: Double?,

    val category_name: String?,

    val children: List<Magento2CartItem>?,

    val created_at: String?,

    val dededeal_id: Int?,

    val dededeal_qty: Int?,

    val delivery: String?,

    val is_qty_decimal: Boolean?,

    val item_id: Int?,

    val measurement: Magento2CartMeasurement?,

    val name: String?,

    val old_price: Double?,

    val pallet_childtem_id: Int?,

    val pallet_id: Int?,

    val pallet_parent_item_id: Int?,

    val pallet_qty: Int?,

    val parent_item_id: Int?,

    val path: String?,

    val price: Double?,

    val product_id: Int?,

    val product_type: String?,

    val qty: Double?,

    val row_total: Double?,

    val row_weight: Double?,

    val sku: String?,

    val slug: String?,

    val small_image: String?,

    val source_code: String?,

    val stock_information: Magento2CartStockInformation?,

    val thumbnail: String?,

    val tva:Double?,

    val updated_at: String?,

    val weight: Double?,

    val is_dededeal: Boolean?,

    val base_row_total: Double?,

    val is_clickable: Boolean?


)
