/*
 * Address payload for a request, serialized to JSON by a Moshi-generated adapter that takes its
 * keys from the property names as written, so the keys are snake_case. Every field except stair is
 * nullable, and company, pfa_name and email default to null when they are not passed; the var
 * fields can be reassigned after construction.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressRequest(
    val address_type: String?,
    val city: String?,
    val city_id: Int?,
    val company: String? = null,
    val pfa_name: String? = null,
    val confirm_age: Boolean?,
    var customer_bank: String?,
    var customer_bank_account: String?,
    var customer_cif: String?,
    val firstname: String?,
    val lastname: String?,
    var reg_com1: String?,
    var reg_com2: String?,
    var reg_com3: String?,
    var reg_com4: String?,
    val region: String?,
    val region_id: String?,
    var social: String?,
    val street: String?,
    val street_number: String?,
    val telephone: String?,
    val customer_type: Int?,
    val street_id: Int?,
    val apartment: String?,
    val block_number: String?,
    val postcode: String?,
    val stair: String,
    val email: String? = null

)
