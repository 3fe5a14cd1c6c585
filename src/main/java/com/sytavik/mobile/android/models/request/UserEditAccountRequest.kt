/*
 * Carries an account's first name, last name, alias, email and an Int gender, all required.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserEditAccountRequest(
    val firstname: String,
    val lastname: String,
    val customer_alias: String,
    val email: String,
    val gender: Int
)
