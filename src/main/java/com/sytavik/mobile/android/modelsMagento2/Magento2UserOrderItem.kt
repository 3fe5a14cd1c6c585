/*
 * Holds one order as Moshi reads it from JSON, including totals, fees, addresses, line items, a
 * locker and status history; it has no behaviour of its own.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time and uses the property names unchanged as JSON keys,
 * which is why they stay snake_case. Every property is nullable, so a missing or null key gives
 * null rather than a parse error.
 */
@JsonClass(generateAdapter = true)
data class Magento2UserOrderItem(
        val billing_address: Magento2UserOrderAddress?,
        val created_at: String?,
        val grand_total: Double?,
        val increment_id: String?,
        val items: List<Magento2UserOrderProdItem>?,
        val payment_method: String?,
        val shipping_address: Magento2UserOrderAddress?,
        val shipping_cost: Double?,
        val shipping_method: String?,
        val locker: LockerM2?,
        val state: String?,
        val status: String?,
        val status_label: String?,
        val status_label_color: String?,
        val statuses: List<Magento2UserOrderStatuse>?,
        val total_items: Int?,
        val cancel_allowed: Boolean?,
        val payment_fee: Double?,
        val payment_fee_label: String?,
        val shipping_fee: Double?,
        val shipping_fee_label: String?,
        val retry_payment_allowed: Boolean?,
        val gateway_error: Boolean?,
        val gateway_message: String?
)
