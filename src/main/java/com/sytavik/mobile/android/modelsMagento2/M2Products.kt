/*
 * Holds one page of product search results as nullable fields; Moshi maps each field from the JSON
 * key with the same name.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class M2Products(
    val current_item_count: Int?,
    val current_page_number: Int?,
    val item_count_per_page: Int?,
    val items: List<M2Item>?,
    val max_score: Double?,
    val min_score: Double?,
    val total_item_count: Int?
)
