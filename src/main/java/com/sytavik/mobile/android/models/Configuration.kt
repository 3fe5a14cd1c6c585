/*
 * Immutable, Moshi-serializable model of a configuration: an optional current string plus optional
 * alternatives, each pairing a label with a product's id, name, sku, thumb and url.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Configuration(
    val alternatives: List<Alternative>?,
    val current: String?
) {
    @JsonClass(generateAdapter = true)
    data class Alternative(
        val label: String?,
        val product: Product?
    ) {
        @JsonClass(generateAdapter = true)
        data class Product(
            val id: String?,
            val name: String?,
            val sku: String?,
            val thumb: String?,
            val url: String?
        )
    }
}
