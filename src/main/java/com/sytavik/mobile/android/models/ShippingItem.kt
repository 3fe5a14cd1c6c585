/*
 * Immutable line item for a shipment, filled from JSON by Moshi, where every field is nullable so
 * that absent or null keys leave that property null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingItem(
    val name: String?,
    val sku: String?,
    val price: Double?,
    val tva: Double?,
    val base_price: Double?,
    val row_total: Double?,
    val base_row_total: String?,
    val weight: Double?,
    val qty: Double?,
    val row_weight: Double?,
    val base_unit_text: String?,
    val sale_unit_text: String?,
    val id: Any?
)
