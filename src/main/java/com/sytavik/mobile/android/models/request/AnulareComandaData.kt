/*
 * Holds a required integer id and comment, serialized by its generated Moshi adapter.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnulareComandaData(
    val id: Int,
    val customer_comment: String,
)
