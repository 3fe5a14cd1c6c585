/*
 * Holds one neighbouring store's delivery terms as decoded from JSON, with prices, day ranges,
 * route figures and a nested Store.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter matches JSON keys to the property names as written, so renaming a
 * property changes the key it reads. Every property is nullable, so an absent or null key yields
 * null instead of failing. Prices arrive as strings and must be parsed before arithmetic.
 */
@JsonClass(generateAdapter = true)
data class NeighbordStores (
    val city: String?,
    val delivery_days: String?,
    val delivery_price_over_limit: String?,
    val delivery_price_under_limit: String?,
    val deviation_route_km: Int?,
    val distance: Int?,
    val fix_cost: Int?,
    val limit_order_value: String?,
    val min_amount: String?,
    val minimium_number_of_days: Int?,
    val minimium_number_of_days_to_provider: Int?,
    val miximium_number_of_days: Int?,
    val miximium_number_of_days_to_provider: Int?,
    val percent: String?,
    val price_area: String?,
    val price_per_km: String?,
    val price_per_km_10t: String?,
    val rate_id: Int?,
    val region_id: Int?,
    val special_route: Int?,
    val store_info: Store?,
    val transport_cost: String?,
    val website_id: Int?
)
