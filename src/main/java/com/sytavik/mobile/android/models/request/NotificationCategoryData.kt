/*
 * Wraps a nullable category_id for Moshi JSON, written under that same key.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationCategoryData (
    val category_id: String?
)
