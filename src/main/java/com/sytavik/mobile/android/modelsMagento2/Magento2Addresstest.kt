/*
 * Holds a customer address as a Moshi-serialized value whose 21 properties are all nullable, so
 * any subset of keys can be absent from the JSON.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator pairs this class with a generated adapter that reads and writes JSON keys
 * spelled exactly like the property names.
 */
@JsonClass(generateAdapter = true)
data class Magento2Addresstest(
    val city: String?,
    val company: String?,
    val country_id: String?,
    val custom_attributes: List<UserCustomAttribute>?,
    val customer_id: Int?,
    val default_billing: Boolean?,
    val default_shipping: Boolean?,
    val extension_attributes: UserExtensionAttributes?,
    val fax: String?,

    val firstname: String?,
    val id: Int?,
    val lastname: String?,
    val middlename: String?,
    val postcode: String?,
    val prefix: String?,
    val region: String?,
    val region_id: Int?,
    val street: List<String?>?,
    val suffix: String?,
    val telephone: String?,
    val vat_id: String?,
)
