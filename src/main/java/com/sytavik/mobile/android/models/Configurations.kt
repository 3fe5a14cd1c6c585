/*
 * Wraps a single optional map from string keys to Configuration values.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Configurations(
    val asd: Map<String, Configuration>?
)
