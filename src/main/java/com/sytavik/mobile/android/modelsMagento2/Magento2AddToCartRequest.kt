/*
 * Request body for adding an item to a cart, with a nested CartItem.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2AddToCartRequest(val cartItem: CartItem?) {
    @JsonClass(generateAdapter = true)
    data class CartItem(val qty: Double?, val sku: String?, val item_id: Int?, var quoteId: String? = null)
}
