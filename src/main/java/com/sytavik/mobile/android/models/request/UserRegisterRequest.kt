/*
 * Holds sign-up input; all seven fields are non-null, so decoding requires every key.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRegisterRequest(
    val name: String,
    val email: String,
    val password: String,
    val password_confirmation: String,
    val gender: Int,
    val is_subscribed: Boolean,
    val age_confirmed: Boolean
)
