/*
 * Wraps the user's details, which stay null when the JSON lacks them.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPayload (
        val userDetails: UserDetails?
)
