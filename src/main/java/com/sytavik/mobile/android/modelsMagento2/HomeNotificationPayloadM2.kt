/*
 * Maps the home-notification response; every field is nullable, so absent or null keys decode to
 * null instead of failing.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

/**
 * M2 HomeNotification wrapper:
 * { "notifications": [ {...} ] }
 */
@JsonClass(generateAdapter = true)
data class HomeNotificationPayloadM2(
    val notifications: List<Notification>?
) {
    /**
     * Has its own generated adapter, used for each list element; status must be a JSON boolean and
     * entity_id a number.
     */
    @JsonClass(generateAdapter = true)
    data class Notification(
        val active_from: String?,
        val active_to: String?,
        val button_label: String?,
        val button_value: String?,
        val created_at: String?,
        val entity_id: Int?,
        val icon: String?,
        val message: String?,
        val name: String?,
        val notification_background: String?,
        val notification_border_color: String?,
        val notification_button_background: String?,
        val notification_type: String?,
        val status: Boolean?,
        val updated_at: String?
    )
}
