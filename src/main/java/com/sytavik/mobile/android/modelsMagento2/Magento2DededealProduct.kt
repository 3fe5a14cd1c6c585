/*
 * Holds one product entry of a deal as read from JSON. Every property is nullable and named
 * exactly as its JSON key, so any field may be absent.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2DededealProduct(
    val base_unit: BaseUnit?,
    val catalog_product: Magento2DededealCatalogProduct?,
    val created_at: String?,
    val dededeal_id: Int?,
    val discount: Double?,
    val discount_type: String?,
    val entity_id: Int?,
    val is_main: Boolean?,
    val position: Int?,
    val price: Double?,
    val product_id: Int?,
    val product_thumbnail: String?,
    val qty: Int?,
    val rating: Int?,
    val reviews: Int?,
    val updated_at: String?,
    val is_clickable: Boolean?
)
