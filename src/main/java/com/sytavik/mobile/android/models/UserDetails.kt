/*
 * Holds one customer account record that Moshi builds from JSON, pairing each property with the
 * JSON key of the same snake_case name. Every property is nullable, so an absent or null key
 * leaves it null instead of failing the parse.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's adapter at build time, not by reflection. Fields typed Any? keep
 * whatever JSON value arrives: a string, number, boolean, list or map.
 */
@JsonClass(generateAdapter = true)
data class UserDetails(
    val customer_id: Int?,
    val website_id: Any?,
    val email: String?,
    val store_id: Any?,
    val is_active: Int?,
    val created_in: String?,
    val prefix: Any?,
    val firstname: String?,
    val middlename: Any?,
    val lastname: String?,
    val suffix: Any?,
    val group_id: Any?,
    val dob: Any?,
    val default_billing: Int?,
    val default_shipping: Int?,
    val taxvat: Any?,
    val confirmation: Any?,
    val created_at: Any?,
    val gender: Int?,
    val reward_update_notification: Any?,
    val reward_warning_notification: Any?,
    val rp_token: Any?,
    val rp_token_created_at: Any?,
    val disable_auto_group_change: Any?,
    val serie_bi: Any?,
    val number_bi: Any?,
    val living_style: Any?,
    val study: Any?,
    val profession: Any?,
    val facebook_uid: Any?,
    val ca_token: Any?,
    val ca_token_created_at: Any?,
    val preffered_store: Any?,
    val customer_alias: Any?,
    val age_confirmed: Int?,
    val age_confirmed_created_at: Any?,
    val password_created_at: Int?,
    val wishlists: List<Wishlists>?
)
