/*
 * Pairs two optional strings, hex and text, decoded from JSON.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalMessage(
  val hex: String?,
  val text: String?,
)
