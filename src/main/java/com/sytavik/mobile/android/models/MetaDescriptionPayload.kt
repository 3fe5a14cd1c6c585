/*
 * Holds an optional map from string keys to ProductMeta values.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaDescriptionPayload(
    val metaDescription: Map<String, ProductMeta>?
)
