/*
 * One category record: integer ids and positions, path and name strings, product and child lists,
 * all nullable.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeCategory(
    val entity_id: Int?,
    val children_count: Int?,
    val path: String?,
    val parent_id: Int?,
    val position: Int?,
    val name: String?,
    val products: List<Product>?,
    val children: List<HomeChildren>?,
)
