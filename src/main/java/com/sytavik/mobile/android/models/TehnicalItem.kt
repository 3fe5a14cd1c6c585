/*
 * Holds a nullable name and path pair that Moshi reads from JSON.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TehnicalItem(
    val name: String?,
    val path: String?
)
