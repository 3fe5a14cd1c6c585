/*
 * Request body pairing a nested Dededeal, which carries one Int entity_id, with an optional
 * quantity that defaults to null.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class Magento2AddToCartDededealRequest(
    val dededeal: Dededeal?,
    val quantity: Double? = null
) {
    @JsonClass(
        generateAdapter = true
    )
    data class Dededeal(
        val entity_id: Int
    )
}
