/*
 * Holds a nullable zone_id and id that BannerThreeJsonAdapter reads and writes.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerThree(
  val zone_id: String?,
  val id: String?,
)
