/*
 * Holds one page of ordered product items with paging counts, and any field may be absent.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserOrdersProductPayload(
    val items: List<ItemOrderProduct?>?,
    val page: Int?,
    val pages: Int?,
    val per_page: Int?,
    val total: Int?
)
