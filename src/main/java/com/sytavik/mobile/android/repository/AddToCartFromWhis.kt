/*
 * Adds an item through the service's addToCart call only, without reading or attaching the stored
 * cart id.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2AddToCartRequest
import com.sytavik.mobile.android.modelsMagento2.Magento2CartAddPayload
import retrofit2.Response

suspend fun addToCartFromWhis(qty: Double, sku: String) : Response<Magento2CartAddPayload> {
    // No cart id argument is given to CartItem here.
    val item = Magento2AddToCartRequest.CartItem(qty, sku, null)
    val request = Magento2AddToCartRequest(item)

    return Repository.retrofitServiceMagento2.addToCart(
        request
    )
}
