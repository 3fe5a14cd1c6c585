/*
 * Holds one quote record read from JSON with Moshi. Every property is nullable, so keys that are
 * missing or null leave that property null. customer_middlename is Any?, so it accepts any JSON
 * value.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Quote (
    val entity_id: String?,
    val store_id: String?,
    val created_at: String?,
    val updated_at: String?,
    val is_active: String?,
    val items_count: Int?,
    val items_qty: Double?,
    val grand_total: Double?,
    val base_grand_total: Double?,
    val customer_id: String?,
    val customer_email: String?,
    val customer_firstname: String?,
    val customer_middlename: Any?,
    val customer_lastname: String?,
    val subtotal: Double?,
    val base_subtotal: Double?,
    val pf_tva: Int?,
    val pf_tva_message: String?
)
