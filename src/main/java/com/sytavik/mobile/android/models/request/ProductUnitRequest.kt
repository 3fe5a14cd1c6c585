/*
 * Request body holding an array of product IDs whose entries may be null.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductUnitRequest(
        val products: Array<Int?>
)
