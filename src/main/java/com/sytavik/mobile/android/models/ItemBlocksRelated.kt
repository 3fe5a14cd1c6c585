/*
 * Holds one related-items node: identifiers, naming, tree position and an optional list of
 * ItemBlock products, all nullable.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemBlocksRelated(
  val children_count: Int?,
  val id: Int?,
  val name: String?,
  val parent_id: Int?,
  val path: String?,
  val position: Int?,
  val products: List<ItemBlock>?,
  val slug: String?,
  val url: String?
)
