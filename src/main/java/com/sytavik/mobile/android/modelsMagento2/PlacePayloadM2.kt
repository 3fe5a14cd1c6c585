/*
 * Holds a customer's order data as parsed from JSON: top-level customer fields, a list of orders,
 * and each order's line items. Every property is nullable, so any key may be missing or null
 * without failing the parse. The snake_case property names are the JSON keys themselves.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this class with an adapter that maps properties by name; PlacePayloadM2JsonAdapter
 * below does this for the outer class.
 */
@JsonClass(generateAdapter = true)
data class PlacePayloadM2(
    val count_orders: Int?,
    val email: String?,
    val firstname: String?,
    val lastname: String?,
    val orders: List<OrderM2?>?,
    val quote_id: Int?,
    val require_payment: Boolean?,
    val seen: Boolean?,
    val gateway: Gateway?,
) {
    /**
     * Entries in orders may themselves be null. Money fields are Double, so totals carry
     * floating-point rounding.
     */
    @JsonClass(generateAdapter = true)
    data class OrderM2(
        val grand_total: Double?,
        val items: List<Item?>?,
        val order_id: Int?,
        val payment_fee: Double?,
        val shipping: Double?,
        val shop_name: String?,
        val subtotal: Double?,
        val subtotal_without_vat: Double?,
        val increment_id: String?,
        val vat: Double?
    ) {
        /**
         * quantity is a Double, so fractional quantities parse as they are.
         */
        @JsonClass(generateAdapter = true)
        data class Item(
            val item_id: Int?,
            val name: String?,
            val parent_item_id: Int?,
            val price: Double?,
            val price_without_vat: Double?,
            val quantity: Double?,
            val sku: String?,
            val total_price: Double?,
            val total_price_without_vat: Double?
        )
    }
}
