/*
 * Holds a nullable list of product requests, written under the key products.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartRequestsProdus(
    val products:List<ProductsRequest>?
)
