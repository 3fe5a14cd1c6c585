/*
 * Wraps a map of footers keyed by string, where each footer may be null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class FootersPayload(val footers: Map<String,
        Footer?>?)
