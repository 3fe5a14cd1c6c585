/*
 * Holds the fields of one notification entry parsed from JSON, each nullable so that absent keys
 * become null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeNotificationPayload(
    val detail: String?,
    val icon: String?,
    val id: Int?,
    val link_label: String?,
    val link_value: String?,
    val notification_background: String?,
    val notification_border_color: String?,
    val notification_button_background: String?
)
