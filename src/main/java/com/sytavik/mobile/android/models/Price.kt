/*
 * Holds nullable max and min values plus a list of ranges, each with nullable from, products and
 * to fields.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Price(
	val max: Int?,
	val min: Int?,
	val ranges: List<Range>?
) {
	@JsonClass(generateAdapter = true)
	data class Range(
		val from: Int?,
		val products: Int?,
		val to: Int?
	)
}
