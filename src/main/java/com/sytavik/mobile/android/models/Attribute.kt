/*
 * Holds one attribute's code, name and pos, each possibly null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Attribute(
    val code: String?,
    val name: String?,
    val pos: String?
)
