/*
 * Holds one address record that Moshi decodes from JSON. Every property is nullable, so a key that
 * is missing or null decodes as null instead of failing.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
    val address_id: Int?,
    val apartment: String?,
    val block_number: String?,
    val city: String?,
    val city_id: Int?,
    val company: String?,
    val country_id: String?,
    val customer_bank: String?,
    val customer_bank_account: String?,
    val customer_cif: String?,
    val customer_type: Int?,
    val fax: String?,
    val firstname: String?,
    val lastname: String?,
    val middlename: String?,
    val pfa_name: String?,
    val postcode: String?,
    val prefix: Any?,
    val reg_com1: String?,
    val reg_com2: String?,
    val reg_com3: String?,
    val reg_com4: String?,
    val region: String?,
    val region_id: Int?,
    val social: String?,
    val stair: String?,
    val street: String?,
    val street_id: Int?,
    val street_number: String?,
    val suffix: String?,
    val telephone: String?,
    val vat_id: Any?,
    val vat_is_valid: Any?,
    val vat_request_date: Any?,
    val vat_request_id: Any?,
    val vat_request_success: Any?
)
