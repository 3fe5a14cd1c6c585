/*
 * Holds one product record decoded from JSON, reusing the attribute and availability types nested
 * in ProductDetailsSorlResponse.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BundleProduct(

    val attributes: List<ProductDetailsSorlResponse.Attribute>?,
    val availability: List<ProductDetailsSorlResponse.Availability>?,
    val availabilityOnDefaultStore: String?,
    val categories: List<Category>?,
    val configurations: List<Configuration>?,
    val createdAt: String?,
    val description: String?,
    val details: Details?,
    val fresh: Boolean?,
    val id: String?,
    val name: String?,
    val price: String?,
    val price_special_to_date: Any?,
    val prices: List<Price>?,
    val ratings: List<Any?>?,
    val relevance: Int?,
    val reviews: List<Any?>?,
    val reviews_ratings: List<Ratings>?,
    val sales: Int?,
    val shortDescription: String?,
    val sku: String?,
    val slug: String?,
    val stores: List<String>?,
    val thumb: String?,
    val url: String?,
    val visibility: Boolean?,
    val visible: Boolean?
)
