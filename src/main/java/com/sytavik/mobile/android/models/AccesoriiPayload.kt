/*
 * Wraps an optional product list carried under one JSON key.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccesoriiPayload(val items: List<Product>?)
