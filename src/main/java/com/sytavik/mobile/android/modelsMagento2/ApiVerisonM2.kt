/*
 * Moshi model with one required, non-null android_version string.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVerisonM2(
        val android_version: String
)
