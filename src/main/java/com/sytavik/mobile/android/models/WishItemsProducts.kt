/*
 * Holds one page of wish-list items with its paging counters; any field may be null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WishItemsProducts(
    val items: List<WishItem>?, val page: Int?, val pages: Int?, val per_page: String?,
    val total: Int?
)
