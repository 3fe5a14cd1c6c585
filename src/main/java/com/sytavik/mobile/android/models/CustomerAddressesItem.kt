/*
 * Holds one customer address decoded from JSON by Moshi, with property names matching the JSON
 * keys exactly.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds this class's adapter at compile time. Every property is nullable, so an
 * absent or null key decodes to null, and each Any? field keeps whatever JSON type arrives, such
 * as a Double for a number or a Map for an object.
 */
@JsonClass(generateAdapter = true)
data class CustomerAddressesItem(
    val address_id: Int?,
    val apartment: String?,
    val city: String?,
    val country_id: String?,
    val customer_type: Int?,
    val firstname: String?,
    val lastname: String?,
    val region: String?,
    val region_id: Int?,
    val street: String?,
    val street_number: String?,
    val telephone: String?,
    val city_id: Int?,
    val block_number: Any?,
    val company: Any?,
    val customer_bank: Any?,
    val customer_bank_account: Any?,
    val customer_cif: Any?,
    val fax: Any?,
    val middlename: Any?,
    val pfa_name: Any?,
    val postcode: Any?,
    val prefix: Any?,
    val reg_com1: Any?,
    val reg_com2: Any?,
    val reg_com3: Any?,
    val reg_com4: Any?,
    val social: Any?,
    val stair: Any?,
    val suffix: Any?,
    val vat_id: Any?,
    val vat_is_valid: Any?,
    val vat_request_date: Any?,
    val vat_request_id: Any?,
    val vat_request_success: Any?,
    val street_id: Any?
)
