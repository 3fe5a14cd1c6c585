/*
 * Guest request data in which only email has no default, with a Moshi-generated JSON adapter.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuestRequest(
    val email: String?,
    val name: String? = null,
    val confirm_age: Boolean = true,
    val device: String = "Android",
    val TIPABONARE: String = "ANDROID-HOMEPAGE")
