/*
 * Response wrapper holding an optional Meta under the key metaDescription.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaPayload(
    val metaDescription: Meta?
)
