/*
 * Carries a cart overview (quote, addresses, shipping methods, payment and totals), with every
 * property nullable.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

/**
 * Moshi finds the matching OverviewPayloadJsonAdapter for this class by name.
 */
@JsonClass(generateAdapter = true)
data class OverviewPayload(
    val quote_id: String?,
    val billing: Address?,
    val shipping: Address?,
    val address_ids: Map<String, String?>?,
    val shipping_methods: List<ShippingMethodOverview?>?,
    val payment: Payment?,
    val quote_grand_total: Double?,
    val subtotal: Double?,
    val items_count: Int?,
    val items_qty: Double?,
    val quote_store_id: String?
)
