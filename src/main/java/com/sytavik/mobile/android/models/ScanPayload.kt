/*
 * Wraps a single nullable sku string for JSON reading and writing.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScanPayload(val sku: String?)
