/*
 * Record read from JSON; every property is nullable, so an absent or null key becomes null, and
 * the snake_case names match the JSON keys the Moshi-generated adapter reads.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2UserDetails(
    val addresses: List<Any>?,
    val created_at: String?,
    val created_in: String?,
    val custom_attributes: List<UserCustomAttribute>?,
    val disable_auto_group_change: Int?,
    val email: String?,
    val extension_attributes: UserExtensionAttributes?,
    val firstname: String?,
    val gender: Int?,
    val group_id: Int?,
    val id: Int?,
    val lastname: String?,
    val store_id: Int?,
    val updated_at: String?,
    val website_id: Int?
)
