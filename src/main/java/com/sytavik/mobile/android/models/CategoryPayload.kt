/*
 * Holds the top-level categories list, which Moshi requires to be present and non-null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryPayload(
  val categories: List<Category>,
)
