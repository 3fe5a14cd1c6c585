/*
 * Holds one search response for Moshi parsing. Every property is nullable, so missing keys become
 * null, and the Any-typed fields such as category take whatever JSON shape arrives.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchData(
    val categories: List<CategoryFromSearch>?,
    val category: Any?,
    val configurableArea: Any?,
    val filters: List<Filter>?,
    val price: Price?,
    val products: Products?,
    val recommendedMinScore: Double?,
    val redirect: String?,
    val sanitized: String?,
    val session: String?,
    val success: Boolean?,
    val suggestedCategory: String?,
    val suggestedFilters: List<Any?>?,
    val took: Int?,
    val trackingId: String?,
    val err: String?,
)
