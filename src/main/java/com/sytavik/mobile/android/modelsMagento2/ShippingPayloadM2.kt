/*
 * Shipping payload: cart list, item count and quantity, source code, and optional cart-redirect
 * flag with message.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingPayloadM2(
    val carts:List<ShippingPayloadM2Cart>?,
    val items_count:Int?,
    val items_qty:Double?,
    val source_code:String?,

    val redirect_to_cart:Boolean?,
    val redirect_message:String?,
)
