/*
 * Adds a dededeal by id with a quantity to the cart through the Magento2 service, sending region
 * and city as options and choosing the guest endpoint when a cart id is stored.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2AddToCartDededealRequest
import com.sytavik.mobile.android.modelsMagento2.Magento2CartPayload
import com.sytavik.mobile.android.repository.Repository.retrofitServiceMagento2
import com.sytavik.mobile.android.utils.PrefUtils
import retrofit2.Response

suspend fun updateToCartDededeal(dededeal_id: Int, qty: Double) : Response<Magento2CartPayload> {

    val dededeal = Magento2AddToCartDededealRequest.Dededeal(dededeal_id)
    val request = Magento2AddToCartDededealRequest(dededeal, qty)
    // Both values are stringified, so a null region or city is sent as "null".
    val options = mapOf("regionId" to "${PrefUtils.regionID}", "city" to "${PrefUtils.cityName}")

    // A stored cart id selects the guest endpoint
    if(PrefUtils.cartId?.isNotEmpty() == true)
        return retrofitServiceMagento2.updateToCartDededealGuest("${PrefUtils.cartId}",request,options)
    else
        return retrofitServiceMagento2.updateToCartDededeal(request,options)
}
