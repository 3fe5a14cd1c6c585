/*
 * Groups seven optional lists of related entries; each property is nullable, so a key missing from
 * the JSON leaves it null.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2RelatedProducts(
  val bundle_components: List<Magento2Product>?,
  val crosssell: List<Magento2Product>?,
    val dededeal: List<Magento2Dededeal>?,
  val related: List<Magento2Related>?,
  val same_collection: List<Magento2Product>?,
  val specification: List<Specification>?,
  val upsell: List<Magento2Product>?
)
