/*
 * Carries the current password, a new password and its confirmation, all required non-null
 * strings.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserChangePasswordRequest(
    val current_password: String,
    val password: String,
    val password_confirmation: String)
