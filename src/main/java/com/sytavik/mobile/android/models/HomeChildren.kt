/*
 * Holds one category-like entry parsed from JSON, with every field nullable so absent keys simply
 * become null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeChildren(
    val id: Int?,
    val name: String?,
    val url: String?,
    val parent_id: Int?,
    val position: Int?,
    val level: Int?,
    val path: String?,
    val children_count: Int?,
    val slug: String?,
    val products: List<Product?>?
)
