/*
 * Wraps an optional list of HomeCategory under the key categories.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeCategoryPayload(
    val categories: List<HomeCategory>?,
)
