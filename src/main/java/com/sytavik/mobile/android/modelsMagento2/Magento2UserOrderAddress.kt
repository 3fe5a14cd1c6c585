/*
 * Holds one user order address as 23 nullable fields, so any key that is absent or null in the
 * JSON stays null. Moshi reads and writes this type through Magento2UserOrderAddressJsonAdapter.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2UserOrderAddress(
    val address_type: String?,
    val apartament: String?,
    val city: String?,
    val company: String?,
    val customer_bank: String?,
    val customer_bank_account: String?,
    val customer_cif: String?,
    val customer_type: Int?,
    val firstname: String?,
    val lastname: String?,
    val pfa_name: String?,
    val reg_com1: String?,
    val reg_com2: String?,
    val reg_com3: String?,
    val reg_com4: String?,
    val region: String?,
    val social: String?,
    val street: String?,
    val street_number: String?,
    val telephone: String?,
    val stair: String?,
    val block_number: String?,
    val postcode: String?
)
