/*
 * Turns a map of item keys to quantities into a single cart update request and sends it through
 * retrofitService, adding region and city from PrefUtils when both are set.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.models.CartPayload
import com.sytavik.mobile.android.models.SytavikResponse
import com.sytavik.mobile.android.models.request.CartRequestsProdusUpdate
import com.sytavik.mobile.android.models.request.ProductsCartUpdateRequest
import com.sytavik.mobile.android.repository.Repository.retrofitService
import com.sytavik.mobile.android.utils.PrefUtils
import retrofit2.Response
import timber.log.Timber

suspend fun updateCart(mapIdQty: Map<String, String>): Response<SytavikResponse<CartPayload>> {
    val list = ArrayList<ProductsCartUpdateRequest>()
    // Each map entry becomes one request line, and sourceCode!! throws if PrefUtils.sourceCode is
    // null; an empty map sends an empty list without reading it.
    mapIdQty.forEach {
        list.add(ProductsCartUpdateRequest(it.key,it.value,PrefUtils.sourceCode!!));
    }
    var request = CartRequestsProdusUpdate(list)

    Timber.d("hh----- ${PrefUtils.regionName} ${PrefUtils.cityName}")

    // Region and city are sent only as a pair, so if either is null the request built without them
    // is kept.
    if(PrefUtils.regionName != null && PrefUtils.cityName != null)
        request = CartRequestsProdusUpdate(list, PrefUtils.regionName, PrefUtils.cityName)

    return retrofitService.updateCart(request)
}
