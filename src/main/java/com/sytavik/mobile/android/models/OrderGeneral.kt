/*
 * Plain holder for one order's twelve nullable JSON fields; the Moshi annotation below makes Moshi
 * use OrderGeneralJsonAdapter, whose keys match these property names exactly.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderGeneral(
    val created_at: String?,
    val date: String?,
    val entity_id: Int?,
    val hour: String?,
    val increment_id: String?,
    val invoice: Boolean?,
    val payment: String?,
    val shipping_cost: String?,
    val shipping_description: String?,
    val status: String?,
    val status_detail: String?,
    val total_cost: String?
)
