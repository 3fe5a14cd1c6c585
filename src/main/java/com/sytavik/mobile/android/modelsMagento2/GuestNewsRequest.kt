/*
 * Request body for a guest newsletter subscription: email and source_code are required, while
 * store, device and TIPABONARE have defaults.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuestNewsRequest(
    val email: String,
    val store: Int = 1,
    val source_code: String,
    val device: String = "Android",
    val TIPABONARE: String = "ANDROID-HOMEPAGE"
)
