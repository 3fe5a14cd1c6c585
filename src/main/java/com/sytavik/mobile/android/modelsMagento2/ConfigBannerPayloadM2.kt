/*
 * Holds a nullable flag, a content string and untyped height and width read from JSON.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigBannerPayloadM2(
    val active: Boolean?,
    val content: String?,
    val height: Any?,
    val width: Any?
)
