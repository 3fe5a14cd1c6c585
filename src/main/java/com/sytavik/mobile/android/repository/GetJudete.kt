/*
 * getJudete fetches the Magento2Regions list via retrofitServiceMagento2.getRegions and returns
 * the Response unchanged.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2Regions
import retrofit2.Response

suspend fun Repository.getJudete(): Response<List<Magento2Regions>> {
    return retrofitServiceMagento2.getRegions()
}
