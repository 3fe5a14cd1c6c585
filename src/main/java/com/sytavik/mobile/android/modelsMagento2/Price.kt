/*
 * Price holds nullable max and min, plus nullable ranges whose Range entries give from, to and
 * products.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Price(
    val max: Int?,
    val min: Int?,
    val ranges: List<Range?>?
) {
    @JsonClass(generateAdapter = true)
    data class Range(
        val from: Int?,
        val products: Int?,
        val to: Int?
    )
}
