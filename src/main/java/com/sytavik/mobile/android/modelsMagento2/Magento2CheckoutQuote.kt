/*
 * Holds a checkout quote's totals, counts, flags and messages; every property is nullable, so any
 * value absent from the JSON stays null.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2CheckoutQuote(
    val base_grand_total: Double?,
    val grand_total: Double?,
    val is_multishipping: Boolean?,
    val items_count: Int?,
    val items_qty: Double?,
    val pf_tva: Boolean?,
    val pf_tva_message: String?,
    val source_code: String?
)
