/*
 * Holds one order address decoded from JSON by Moshi; it carries no logic, and every property is
 * nullable, so a key that is null or absent becomes null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter reads each JSON key named exactly like its property, so renaming one
 * changes the key read; Any? fields keep whatever JSON type arrives (string, number as Double,
 * Map, List), while Int? fields reject fractional numbers such as 1.5.
 */
@JsonClass(generateAdapter = true)
data class OrderAddress(
    val address_type: String?,
    val apartment: String?,
    val availability_status: String?,
    val block_number: String?,
    val city: String?,
    val company: Any?,
    val country_id: String?,
    val customer_address_id: Int?,
    val customer_bank: String?,
    val customer_bank_account: String?,
    val customer_cif: String?,
    val customer_id: Int?,
    val customer_type: Int?,
    val email: String?,
    val entity_id: Int?,
    val fax: Any?,
    val firstname: String?,
    val giftregistry_item_id: Any?,
    val lastname: String?,
    val middlename: Any?,
    val parent_id: Int?,
    val payment_fee: Any?,
    val pfa_name: String?,
    val postcode: String?,
    val prefix: Any?,
    val quote_address_id: Any?,
    val reg_com1: String?,
    val reg_com2: String?,
    val reg_com3: String?,
    val reg_com4: String?,
    val region: String?,
    val region_id: Int?,
    val social: String?,
    val stair: String?,
    val street: String?,
    val street_number: String?,
    val suffix: Any?,
    val telephone: String?,
    val vat_id: Any?,
    val vat_is_valid: Any?,
    val vat_request_date: Any?,
    val vat_request_id: Any?,
    val vat_request_success: Any?
)
