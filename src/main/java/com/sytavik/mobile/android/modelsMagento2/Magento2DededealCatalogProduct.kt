/*
 * Holds one catalog product decoded by Moshi from JSON. Its property names must match the
 * snake_case keys.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

/**
 * options and tier_prices are typed List<Any>, so their elements come back as Moshi's untyped
 * maps, lists or primitives.
 */
@JsonClass(generateAdapter = true)
data class Magento2DededealCatalogProduct (
    val attribute_set_id: Int?,
    val created_at: String?,
    val custom_attributes: List<Magento2DededealCustomAttribute>?,
    val id: Int?,
    val name: String?,
    val options: List<Any>?,
    val price: Double?,
    val sku: String?,
    val status: Int?,
    val tier_prices: List<Any>?,
    val type_id: String?,
    val updated_at: String?,
    val visibility: Int?,
    val weight: Double?
)
