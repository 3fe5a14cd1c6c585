/*
 * Wraps the single optional meta object of a JSON response.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeMetaPayload(
    val meta: Meta?
)
