/*
 * Wraps one required Errors object under the JSON key "errors".
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorsPayload(
        val errors: Errors
)
