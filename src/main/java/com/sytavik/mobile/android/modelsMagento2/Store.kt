/*
 * A plain holder for one store or source record read from JSON; every property is nullable, so
 * missing or null keys leave that field null.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

/**
 * Generated-adapter mode makes Moshi look up StoreJsonAdapter by name instead of reflecting over
 * Store.
 */
@JsonClass(generateAdapter = true)
data class Store(
    val carrier_links: List<CarrierLink?>?,
    val city: String?,
    val contact_name: String?,
    val country_id: String?,
    val description: String?,
    val email: String?,
    val enabled: Boolean?,
    val extension_attributes: ExtensionAttributes?,
    val fax: String?,
    val latitude: Double?,
    val longitude: Double?,
    val name: String?,
    val phone: String?,
    val postcode: String?,
    val region: String?,
    val region_id: Int?,
    val source_code: String?,
    val street: String?,
    val use_default_carrier_config: Boolean?
)
