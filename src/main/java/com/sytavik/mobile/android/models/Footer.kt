/*
 * Holds one footer's text fields plus a loosely typed content_v2 value.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class Footer(val content: String?, val title: String?,
    val identifier: String?, val content_v2: Any?)
