/*
 * Wraps a nullable list of products; the list type itself does not allow null entries.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlternativePayload(val items: List<Product>?)
