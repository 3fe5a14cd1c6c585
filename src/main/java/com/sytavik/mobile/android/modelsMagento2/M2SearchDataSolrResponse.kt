/*
 * Carries a top-level search response: categories, filters, price data and the paged M2Products
 * list, plus status fields such as success and err. Every property is nullable, so missing keys
 * decode to null.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class M2SearchDataSolrResponse(
    val categories: List<M2CategoryFromSearch>?,
    val category: M2SimpleCategoryData?,
    val configurableArea: M2ConfigurableArea?,
    val filters: List<Filter>?,
    val price: Price?,
    val products: M2Products?,
    val recommendedMinScore: Double?,
    val redirect: String?,
    val sanitized: String?,
    val session: String?,
    val success: Boolean?,
    val suggestedCategory: String?,
    val took: Int?,
    val trackingId: String?,
    val err: String?
)
