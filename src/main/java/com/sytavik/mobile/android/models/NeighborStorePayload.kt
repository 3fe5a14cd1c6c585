/*
 * Holds an optional show_all_stores flag and a nullable list of NeighbordStores.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class NeighborStorePayload(
   val show_all_stores: Boolean?,
   val stores: List<NeighbordStores?>?
)
