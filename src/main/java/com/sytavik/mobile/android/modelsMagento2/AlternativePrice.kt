/*
 * Moshi model with seven nullable fields: prices kept as strings, the sale unit amount as a Double
 * and show_as_primary as a Boolean.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlternativePrice(
        val price: String?,
        val sale_unit: String?,
        val sale_unit_amount: Double?,
        val sale_unit_plural: String?,
        val sale_unit_singular: String?,
        val show_as_primary: Boolean?,
        val special_price: String?
)
