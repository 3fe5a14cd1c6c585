/*
 * Holds billing and shipping addresses, carts, payment, and numeric totals and counts, all
 * nullable, so any key missing from the parsed JSON simply stays null.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OverviewPayloadM2(
    val address_ids: List<AddressId>?,
    val billing: Magento2Address?,
    val carts: List<ShippingPayloadM2Cart>?,
    val grand_total: Double?,
    val items_count: Int?,
    val items_qty: Double?,
    val payment: PaymentM2?,
    val quote_id: Int?,
    val shipping: Magento2Address?,
    val source_code: String?,
    val subtotal: Double?
)
