/*
 * Holds one page of orders with paging counts, and any field may be absent.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserOrdersPayload(
    val orders: List<Order?>?,
    val page: Int?,
    val pages: Int?,
    val per_page: Int?,
    val total: Int?
)
