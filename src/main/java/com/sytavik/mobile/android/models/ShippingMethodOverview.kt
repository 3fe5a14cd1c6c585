/*
 * Holds one shipping option summary, with costs as Double and items as a ShippingItem list. The
 * annotation asks Moshi to generate its adapter, and since every property is nullable without a
 * default, any missing key becomes null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingMethodOverview(
    val address_id: String?,
    val name: String?,
    val code: String?,
    val items: List<ShippingItem>?,
    val delivery_time: String?,
    val delivery_time_date: String?,
    val availability: String?,
    val items_cost: Double?,
    val shipping_cost: Double?,
    val grand_total: Double?,
    val payment_fee: Double?,
    val shipping_fee: Double?,
    val shipping_fee_label: String?,
    val cart_label: String?,
    val quote_type: String?,
    val shipping_summary: String?,
    val label: String?,
)
