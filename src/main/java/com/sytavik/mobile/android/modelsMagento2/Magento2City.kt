/*
 * Wraps an optional list of City entries read from a JSON object's cities key.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2City(
  val cities: List<City>?
)
