/*
 * Wraps a typed payload with an optional message for Moshi serialization.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SytavikResponse<T>(
    val message:String?=null,
    val payload:T
)
