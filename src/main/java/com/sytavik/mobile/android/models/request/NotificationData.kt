/*
 * Pairs nullable device_id and token for Moshi JSON; neither has a default value.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationData (
    val device_id: String?,
    val token: String?
)
