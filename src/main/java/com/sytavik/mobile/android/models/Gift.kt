/*
 * Five optional text fields describing a gift, with a generated Moshi adapter.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Gift(
    val gift_description: String?,
    val gift_from: String?,
    val gift_link: String?,
    val gift_title: String?,
    val gift_to: String?
)
