/*
 * Holds one category record with id, name, product count, score, thumb and url, all nullable.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class M2CategoryFromSearch(
    val id: String?,
    val name: String?,
    val products: Int?,
    val score: Double?,
    val thumb: String?,
    val url: String?
)
