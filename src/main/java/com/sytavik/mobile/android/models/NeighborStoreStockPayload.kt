/*
 * Holds a nullable list of Store entries plus nullable page, pages, per_page and total counts.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class NeighborStoreStockPayload(
   val items: List<Store?>?,
   val page: Int?,
   val pages: Int?,
   val per_page: Int?,
   val total: Int?
)
