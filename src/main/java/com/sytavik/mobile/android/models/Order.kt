/*
 * Describes one order with nullable properties, including its status history and product lines;
 * generateAdapter = true has Moshi's code generation build its JSON adapter.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Order(
    val color: String?,
    val created_at: String?,
    val date: String?,
    val entity_id: Int?,
    val hour: String?,
    val increment_id: String?,
    val payment_method: String?,
    val status: String?,
    val status_detail: String?,
    val statuses: List<Statuse>?,
    val total_price: String?,
    val products: List<OrderProduct>?
)
