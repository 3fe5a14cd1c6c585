/*
 * Holds one address record read from or written to JSON; every property is nullable, so an absent
 * or null key leaves that property null instead of failing.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

/**
 * No property carries a name annotation, so each property name, underscores included, is the JSON
 * key exactly.
 */
@JsonClass(generateAdapter = true)
data class Magento2Address(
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
    val region: Magento2Region?,
    val region_id: Int?,
    val street: List<String?>?,
    val suffix: String?,
    val telephone: String?,
    val vat_id: String?
)
