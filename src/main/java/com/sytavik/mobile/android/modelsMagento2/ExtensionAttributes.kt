/*
 * Holds optional store and pickup-location data as nullable properties: descriptions, meta tags,
 * address parts, daily schedules and two integer codes.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

/**
 * Asks Moshi's code generation for an adapter that matches JSON keys to these exact property
 * names. Every property is nullable, so a key missing from the JSON becomes null.
 */
@JsonClass(generateAdapter = true)
data class ExtensionAttributes(
    val address: String?,
    val frontend_description: String?,
    val frontend_name: String?,
    val increment_prefix: String?,
    val invoice_name: String?,
    val is_pickup_location_active: Boolean?,
    val meta_description: String?,
    val meta_key_words: String?,
    val meta_title: String?,
    val public_transport: String?,
    val recom_schedule_monday_friday: String?,
    val recom_schedule_saturday: String?,
    val recom_schedule_sunday: String?,
    val schedule_friday: String?,
    val schedule_monday: String?,
    val schedule_saturday: String?,
    val schedule_sunday: String?,
    val schedule_thursday: String?,
    val schedule_tuesday: String?,
    val schedule_wednesday: String?,
    val short_address: String?,
    val source_type: Int?,
    val store_manager: Int?,
    val street_number: String?
)
