/*
 * Holds one address whose snake_case property names serve directly as JSON keys for Moshi.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so JSON keys left out stay null, but custom_attributes and street
 * start as empty lists; only the var fields can change after construction.
 */
@JsonClass(generateAdapter = true)
data class Magento2AddressRequest(
    var city: String? = null,
    var company: String? = null,
    var country_id: String? = null,
    var custom_attributes: List<UserCustomAttributeRequest>? = arrayListOf(),
    val customer_id: Int? = null,
    val default_billing: Boolean? = null,
    val default_shipping: Boolean? = null,
    val extension_attributes: UserExtensionAttributes? = null,
    val fax: String? = null,
    var firstname: String? = null,
    val id: Int? = null,
    var lastname: String? = null,
    val middlename: String? = null,
    val postcode: String? = null,
    val prefix: String? = null,
    val region: Magento2Region? = null,
    var region_id: Int? = null,
    val street: List<String>? = arrayListOf(),
    val suffix: String? = null,
    var telephone: String? = null,
    val vat_id: String? = null
)
