/*
 * Holds nine nullable fields that Moshi reads from JSON: identifiers, name, SKU, quantity, and
 * prices and totals with and without VAT.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuccesProduct(
    val item_id: Int?,
    val name: String?,
    val parent_item_id: Any?,
    val price: Double?,
    val price_without_vat: Double?,
    val quantity: Double?,
    val sku: String?,
    val total_price: Double?,
    val total_price_without_vat: Double?
)
