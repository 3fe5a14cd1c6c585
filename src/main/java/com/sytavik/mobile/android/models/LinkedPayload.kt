/*
 * Holds a nullable list of Product items parsed from JSON by Moshi.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkedPayload(
        val items: List<Product>?
)
