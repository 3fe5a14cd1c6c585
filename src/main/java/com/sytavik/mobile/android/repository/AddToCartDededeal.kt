/*
 * Wraps a dededeal id in a cart request and sends it to one of two endpoints.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2AddToCartDededealRequest
import com.sytavik.mobile.android.modelsMagento2.Magento2CartAddPayload
import com.sytavik.mobile.android.utils.PrefUtils
import retrofit2.Response

suspend fun addToCartDededeal(dededeal_id: Int) : Response<Magento2CartAddPayload> {
    val dededeal = Magento2AddToCartDededealRequest.Dededeal(dededeal_id)
    val request = Magento2AddToCartDededealRequest(dededeal)

    // A null or empty stored cart id picks addToCartDededeal; any other value is passed to the
    // guest variant as its first argument.
    return if (PrefUtils.cartId.isNullOrEmpty()) {
        Repository.retrofitServiceMagento2.addToCartDededeal(request)
    } else {
        Repository.retrofitServiceMagento2.addToCartDededealGuest(PrefUtils.cartId.toString(), request)
    }
}
