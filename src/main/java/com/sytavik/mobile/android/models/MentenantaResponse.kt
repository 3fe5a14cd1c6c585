/*
 * Holds a nullable endpoint string and a nullable maintenance flag parsed from JSON.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MentenantaResponse(
    val endpoint: String?,
    val maintenance: Boolean?
)
