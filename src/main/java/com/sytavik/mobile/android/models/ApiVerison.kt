/*
 * Single-field Moshi payload carrying the version string, with a generated adapter.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVerison(
        val version: String
)
