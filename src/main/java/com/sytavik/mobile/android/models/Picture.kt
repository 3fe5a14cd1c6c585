/*
 * Holds one picture's ids, links, position, active value and name, all nullable.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Picture(
  val picture_id: Int?,
  val zone_id: Int?,
  val link: String?,
  val position: Int?,
  val active: Int?,
  val name: String?,
  val thumb: String?
)
