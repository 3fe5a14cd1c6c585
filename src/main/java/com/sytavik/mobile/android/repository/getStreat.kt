/*
 * Fetches the streets of one region from the Magento 2 service as a raw Retrofit response.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2StreetItem
import retrofit2.Response

suspend fun getStreat(region_id: Int): Response<List<Magento2StreetItem>>{
    return Repository.retrofitServiceMagento2.getStreetRegion(region_id)
}
