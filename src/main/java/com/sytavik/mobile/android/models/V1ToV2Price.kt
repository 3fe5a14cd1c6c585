/*
 * Price range model where from may be null but to is required.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class V1ToV2Price(
    val from: String?,
    val to: String
)
