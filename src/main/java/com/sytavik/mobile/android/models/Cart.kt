/*
 * Models a cart as Moshi reads it from JSON, with one nullable property per key and names that
 * match the snake_case keys exactly. Cart lines and shipping methods are nested model types, and
 * shipping methods are looked up by a string key.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

/**
 * Moshi builds this class's adapter at compile time. Because every property is nullable, a key
 * that is missing or null becomes null instead of failing the parse. Any? fields keep whatever raw
 * JSON value arrives.
 */
@JsonClass(generateAdapter = true)
data class Cart(
    val address_type: String?,
    val address_id: String?,
    val availability_status: String?,
    val subtotal: Double?,
    val base_subtotal: Double?,
    val grand_total: Double?,
    val base_grand_total: Double?,
    val weight: Double?,
    val item_qty: Double?,
    val region_code: String?,
    val customer_type: String?,
    val customer_address_id: String?,
    val customer_id: String?,
    val street_number: String?,
    val apartment: String?,
    val firstname: String?,
    val lastname: String?,
    val street: String?,
    val city: String?,
    val region: String?,
    val region_id: Int?,
    val country_id: String?,
    val telephone: String?,
    val email: String?,
    val same_as_billing: Int?,
    val items: List<ShippingItem>?,
    val shipping_methods: Map<String, ShippingMethod>?,
    val shipping_summary: String?,
    val block_number: Any?,
    val stair: Any?,
    val customer_j: Any?,
    val reg_com1: Any?,
    val reg_com2: Any?,
    val customer_cif: Any?,
    val customer_bank: Any?,
    val customer_bank_account: Any?,
    val label: String?,
    val prefix: Any?,
    val middlename: Any?,
    val suffix: Any?,
    val company: Any?,
    val postcode: Any?,
    val fax: Any?,
    val quote_type: String?,
)
