/*
 * Model with one nullable StockCos field, serialized by a Moshi-generated adapter.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailabilityStatusCos(
        val stock: StockCos?
)
