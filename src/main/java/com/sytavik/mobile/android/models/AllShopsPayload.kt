/*
 * Wraps a nullable list of shops whose entries may also be null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllShopsPayload(
    val shops: List<Shop?>?
)
