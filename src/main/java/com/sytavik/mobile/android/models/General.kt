/*
 * Holds a subscription flag read from JSON, null when absent.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class General(
    val is_subscribed: Boolean?
)
