/*
 * Describes an HTTP call for Moshi JSON: method, URL, query-string pairs, free-form body and
 * headers, each defaulting to null.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewRequest(
    val method: String? = null,
    val url: String? = null,
    val qs: Map<String, String>? = null,
    val body: Any? = null,
    val headers: Map<String, String>? = null
)
