/*
 * Three optional strings, any of which may be null, with a Moshi-generated JSON adapter.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductMeta(
    val meta_description: String?,
    val meta_title: String?,
    val meta_keyword: String?
)
