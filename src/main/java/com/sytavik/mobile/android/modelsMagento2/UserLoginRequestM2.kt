/*
 * Login body: email and password are required, and cart_id may be null.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserLoginRequestM2(val email: String, val password: String, val cart_id: String?)
