/*
 * Sets the quantity of one existing cart item through the Magento2 service, choosing the guest
 * endpoint with the stored cart id when one exists and the plain endpoint otherwise.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2AddToCartRequest
import com.sytavik.mobile.android.modelsMagento2.Magento2CartPayload
import com.sytavik.mobile.android.repository.Repository.retrofitServiceMagento2
import com.sytavik.mobile.android.utils.PrefUtils
import retrofit2.Response

suspend fun updateCartSingleItem(qty: Double, item_id: Int) : Response<Magento2CartPayload> {

    val cartItem = Magento2AddToCartRequest.CartItem(qty, null, item_id, PrefUtils.cartId)
    val request = Magento2AddToCartRequest(cartItem)
    // String templates turn a null regionID or cityName into the text "null" rather than dropping
    // the key, so both keys are always present.
    val options = mapOf("regionId" to "${PrefUtils.regionID}", "city" to "${PrefUtils.cityName}")

    // A stored cart id selects the guest endpoint
    if(PrefUtils.cartId?.isNotEmpty() == true)
        return retrofitServiceMagento2.updateSingleCartItemGuest("${PrefUtils.cartId}",item_id,request,options)
    else
        return retrofitServiceMagento2.updateSingleCartItem(item_id,request,options)
}
