/*
 * Holds one mini-cart line item as Moshi decodes it from JSON, with property names matching the
 * snake_case keys. Nearly every field is nullable, so a missing or null key just yields null.
 * Numbers read into Any? fields arrive as Double, and objects as maps or lists.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen generates this class's adapter at build time. The adapter throws JsonDataException
 * if sale_coefficient, the only non-null property, is missing or null.
 */
@JsonClass(generateAdapter = true)
data class MiniCartProduct(
    val item_id: Int?,
    val created_at: String?,
    val updated_at: String?,
    val product_id: Int?,
    val store_id: Int?,
    val children: List<ItemCartDetailsChildren>?,
    val sku: String?,
    val name: String?,
    val is_qty_decimal: Int?,
    val weight: Double?,
    val qty: Double?,
    val tva: String?,
    val row_total: Double?,
    val row_weight: Double?,
    val product_type: String?,
    val unit: String?,
    val base_unit: String?,
    val sale_coefficient: Double,
    val product_availability_status: String?,
    val small_image: String?,
    val thumbnail: String?,
    val slug: String?,
    val path: String?,
    val visibility: Boolean?,
    val price: Double?,
    val base_price: Double?,
    val category_name: String?,
    val custom_name: Any?,
    val dededeal_qty: Any?,
    val dededeal_id: Any?,
    val dededeal_parent_id: Any?,
    val parent_item_id: Any?,
    val pallets_id: Any?,
    val pallets_parent_id: Any?,
    val pallets_qty: Any?,
    val pallets_child_id: Any?,
    val discount_amount: Any?,
    val discount_type: Any?,
    val deal_qty: Any?,
    val old_price: Any?,
    val brand: Any?

)
