/*
 * Holds the same search response fields as SearchData, but with typed category and
 * configurableArea and without suggestedFilters. The annotation has Moshi generate its adapter.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchDataSolrResponse(
    val categories: List<CategoryFromSearch>?,
    val category: SimpleCategoryData?,
    val configurableArea: ConfigurableArea?,
    val filters: List<Filter>?,
    val price: Price?,
    val products: Products?,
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
