/*
 * Holds search criteria in mostly mutable, nullable fields; autocorect and suggestFilters default
 * to 0 and, like extraParam, are fixed at construction.
 */
package com.sytavik.mobile.android.models

data class SearchQueryData(
    var term: String? = null,
    var category: String? = null,
    var minPrice: String? = null,
    var maxPrice: String? = null,
    var attr: MutableList<Attrs>? = null,
    var priceAttr: MutableList<PriceAttrs>? = null,
    var order: String? = null,
    var availability: String? = null,
    val autocorect: Int = 0,
    val suggestFilters: Int = 0,
    val extraParam: HashMap<String, String>? = null
)
