/*
 * Builds a one-item cart request and picks which endpoint to send it to from the stored cart id.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2AddToCartRequest
import com.sytavik.mobile.android.modelsMagento2.Magento2CartAddPayload
import com.sytavik.mobile.android.utils.PrefUtils
import retrofit2.Response

suspend fun addToCart(qty: Double, sku: String) : Response<Magento2CartAddPayload> {
    val item = Magento2AddToCartRequest.CartItem(qty, sku, null, PrefUtils.cartId)
    val request = Magento2AddToCartRequest(item)

    // When the stored cart id is null or empty, the plain addToCart call is used; otherwise that
    // id selects the guest cart call.
    return if(PrefUtils.cartId.isNullOrEmpty()) {
        Repository.retrofitServiceMagento2.addToCart(request)
    } else {
        Repository.retrofitServiceMagento2.addToCartGuest(PrefUtils.cartId.toString(), request)
    }
}
