/*
 * Models an error response: a code, message, parameters and trace, plus a nested list of per-field
 * Error entries that reuse the Parameter type.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2Errors(
    val code: Int?,
    val errors: List<Error>?,
    val message: String?,
    val parameters: Parameter?,
    val trace: String?
) {
    @JsonClass(generateAdapter = true)
    data class Error(
        val message: String?,
        val parameters: Parameter?,
        val field: String?
    )
}
