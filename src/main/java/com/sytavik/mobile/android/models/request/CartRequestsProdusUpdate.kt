/*
 * Cart update body: the product changes, plus region and city, which both default to null.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartRequestsProdusUpdate(
    val products:List<ProductsCartUpdateRequest>?,
    val region:String? = null,
    val city:String?=null
)
