/*
 * Fetches cart details through the Magento 2 Retrofit service, choosing the endpoint by whether a
 * cart id is stored.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2CartPayload
import com.sytavik.mobile.android.utils.PrefUtils
import retrofit2.Response

suspend fun getCartDetails(): Response<Magento2CartPayload> {
    val cartId = PrefUtils.cartId
    // A null or empty id uses getCartDetail; otherwise the Guest call gets the id, and a missing
    // region is sent as 0.
    return if (cartId.isNullOrEmpty()) {
        Repository.retrofitServiceMagento2.getCartDetail(PrefUtils.regionID ?: 0, PrefUtils.cityName.toString())
    } else {
        Repository.retrofitServiceMagento2.getCartDetailGuest(cartId.toString(), PrefUtils.regionID ?: 0, PrefUtils.cityName.toString())
    }
}
