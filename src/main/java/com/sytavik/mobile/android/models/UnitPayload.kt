/*
 * Wraps a nullable map of keyed ProductUnit entries, each of them nullable.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnitPayload(
    val products: Map<String, ProductUnit?>?
)
