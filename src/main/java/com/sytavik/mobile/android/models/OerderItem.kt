/*
 * Holds an order line's nine properties, all nullable, which OerderItemJsonAdapter maps to and
 * from JSON.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OerderItem(
	val name: String?,
	val price: String?,
	val product_id: Int?,
	val qty_ordered: String?,
	val sku: String?,
	val slug: String?,
	val total_price: String?,
	val url: String?,
	val visibility: Boolean?
)
