/*
 * Holds search query parameters as nullable fields: a map from attribute names to value lists, a
 * list of Price.Range, one Int and nine strings.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Query(
    val attrs: Map<String, List<String>>?,
    val price: List<Price.Range>?,
    val autocorect: Int?,
    val availability: String?,
    val category: String?,
    val maxPrice: String?,
    val minPrice: String?,
    val order: String?,
    val page: String?,
    val per_page: String?,
    val suggestFilters: String?,
    val term: String?
)
