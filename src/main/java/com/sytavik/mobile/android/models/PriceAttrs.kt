/*
 * Builds filter keys such as price[5][from] for a given id, or null when that bound is unset.
 */
package com.sytavik.mobile.android.models

data class PriceAttrs(val from: String? = null, val to: String? = null) {
    fun getPriceFrom(id: Int): String? {
        return if (from != null) String.format("price[%s][from]", id) else null
    }

    fun getPriceTo(id: Int): String? {
        return if (to != null) String.format("price[%s][to]", id) else null
    }
}
