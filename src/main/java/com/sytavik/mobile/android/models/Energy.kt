/*
 * Holds an energy label and its class; the JSON key "class" is mapped to energyClass because class
 * is a Kotlin keyword.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Energy(
    val label: String?,
    @Json(name = "class") val energyClass: String?
)
