/*
 * Immutable request body holding the current and new password, both non-null strings.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserChangePasswordRequestM2(val currentPassword: String, val newPassword: String)
