/*
 * Holds one store record parsed from JSON. Every property is nullable, so an absent key leaves
 * that property null. The @JsonClass annotation asks Moshi codegen to generate an adapter whose
 * JSON keys are the property names as written.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Store(
    val active_cart: Int?,
    val address: String?,
    val base_url: String?,
    val email: String?,
    val id: Int?,
    val is_active: Int?,
    val latitude: String?,
    val longitude: String?,
    val name: String?,
    val phone: String?,
    val program_saturday: String?,
    val program_sunday: String?,
    val program_week: String?,
    val program_monday: String?,
    val program_tuesday: String?,
    val program_wednesday: String?,
    val program_thursday: String?,
    val program_friday: String?,
    val retea_shop_url_key: String?,
    val store_id: Int?,
    val url_key: String?,
    val public_transport: List<StorePublicTransport>?
)
