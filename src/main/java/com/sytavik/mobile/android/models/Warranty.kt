/*
 * Holds a guarantee's title, description, link and from/to values, all as optional strings decoded
 * from JSON.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Warranty (
    val guarantee_description: String?,
    val guarantee_from: String?,
    val guarantee_link: String?,
    val guarantee_title: String?,
    val guarantee_to: String?,
)
