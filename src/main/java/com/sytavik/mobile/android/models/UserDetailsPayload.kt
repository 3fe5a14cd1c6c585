/*
 * Holds one customer's profile record as decoded from JSON by Moshi, keeping the server's field
 * names and leaving every field nullable.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time and uses the property names as JSON keys unchanged,
 * so renaming a property stops it matching. Absent or null keys become null. Fields typed Any? get
 * Moshi's generic values, so a JSON number such as 5 arrives as the Double 5.0, while Int? fields
 * need whole numbers.
 */
@JsonClass(generateAdapter = true)
data class UserDetailsPayload (
    val age_confirmed: Int?,

    val age_confirmed_created_at: String?,

    val ca_token: Any?,

    val ca_token_created_at: Any?,

    val confirmation: Any?,

    val created_at: Any?,

    val created_in: String?,

    val customer_alias: String?,

    val customer_id: Int?,

    val default_billing: Int?,

    val default_shipping: Int?,

    val disable_auto_group_change: Any?,

    val dob: Any?,

    val email: String?,

    val facebook_uid: Any?,

    val firstname: String?,

    val gender: Int?,

    val group_id: Any?,

    val is_active: Int?,

    val lastname: String?,

    val living_style: Any?,

    val middlename: Any?,

    val number_bi: Any?,

    val password_created_at: Any?,

    val preffered_store: Any?,

    val prefix: Any?,

    val profession: Any?,

    val reward_update_notification: Any?,

    val reward_warning_notification: Any?,

    val rp_customer_id: Any?,

    val rp_token: Any?,

    val rp_token_created_at: Any?,

    val send_review_email: Any?,

    val serie_bi: Any?,

    val store_id: Any?,

    val study: Any?,

    val suffix: Any?,

    val taxvat: Any?,

    val website_id: Any?,

    val wishlists: List<Wishlists>?
)
