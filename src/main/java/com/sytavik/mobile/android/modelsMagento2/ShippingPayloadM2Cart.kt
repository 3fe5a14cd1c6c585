/*
 * Holds one cart as Moshi decodes it from JSON: its totals, items, address, offered shipping
 * methods and summary labels and costs; locker is the only property that can be reassigned after
 * decoding.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time and uses each property name as its JSON key as
 * written. Every property is nullable, so an absent or null key decodes to null instead of
 * failing.
 */
@JsonClass(generateAdapter = true)
data class ShippingPayloadM2Cart(
    val address: Magento2Address?,
    val base_grand_total: Double?,
    val base_subtotal: Double?,
    val code: String?,
    val grand_total: Double?,
    val item_qty: Double?,
    val items: List<Magento2CartItem>?,
    val label: String?,
    val subtotal: Double?,
    val weight: Double?,
    val shipping_methods: List<ShippingPayloadM2ShippingMethod>?,
    val shipping_summary: String?,
    val short_description: String?,
    val shipping_summary_label: String?,
    val shipping_summary_cost: Double?,
    val shipping_summary_fee_label: String?,
    val shipping_summary_fee_cost: Double?,
    val quote_type: String?,
    var locker: LockerM2?,
    val payment_fee: Double?,
    val name: String?,
    val delivery_time: String?,
    val cart_label: String?
) {
}
