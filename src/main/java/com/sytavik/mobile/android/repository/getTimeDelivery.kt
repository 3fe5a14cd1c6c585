/*
 * Asks the main service for one SKU's delivery time, adding region, city and source code read from
 * PrefUtils at call time.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.models.SytavikResponse
import com.sytavik.mobile.android.models.DeliverytimePayload
import com.sytavik.mobile.android.utils.PrefUtils
import retrofit2.Response

suspend fun getTimeDelivery(sku:String): Response<SytavikResponse<DeliverytimePayload>>{
    // A null city or source code is sent as the text "null" by toString().
    return  Repository.retrofitService.getTimeDelivery(sku,
        PrefUtils.regionID, PrefUtils.cityName.toString(), PrefUtils.sourceCode.toString())
}
