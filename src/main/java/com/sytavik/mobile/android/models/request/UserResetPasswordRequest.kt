/*
 * Carries reset input; only password_confirmation is non-null, and the other three fields accept
 * null.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserResetPasswordRequest(
    val id: Int?,
    val token: String?,
    val password: String?,
    val password_confirmation: String
)
