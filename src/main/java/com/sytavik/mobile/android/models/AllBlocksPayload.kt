/*
 * Holds seven optional blocks of one JSON object. Every field is nullable, so any block missing
 * from the input stays null after parsing.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllBlocksPayload(
    val alternativeProducts: BlocksPageProducts?,
    val bundleComponents: BlocksPageProducts?,
    val linkedProducts: BlocksPageProducts?,
    val relatedProducts: BlocksPageProductsRelated?,
    val upsellProducts: BlocksPageProducts?,
    val dededeal: BlocksPageDededeal?,
    val tehnicalDocumentation: TehnicalPayload?
)
