/*
 * Holds one deal record decoded by Moshi from JSON. The property names match the snake_case JSON
 * keys, and each field is nullable, so a missing key decodes as null.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

/**
 * The generated adapter needs Moshi's codegen processor at build time. Each products entry decodes
 * into a Magento2DededealProduct.
 */
@JsonClass(generateAdapter = true)
data class Magento2Dededeal(

    val code: String?,
    val created_at: String?,
    val dededeal_weight: Double?,
    val description: String?,
    val entity_id: Int?,
    val initial_price: Double?,
    val is_active: Boolean?,
    val is_salable: Boolean?,
    val price: Double?,
    val priority: Int?,
    val products: List<Magento2DededealProduct>?,
    val short_title: String?,
    val title: String?,
    val items_count: Int?,
    val updated_at: String?,
    val valid_from: String?,
    val valid_to: String?
)
