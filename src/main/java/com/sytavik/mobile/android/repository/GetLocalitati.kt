/*
 * getLocalitati forwards region_id to retrofitServiceMagento2.getCities and returns its
 * Magento2City Response as is.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2City
import retrofit2.Response

suspend fun Repository.getLocalitati(region_id: Int): Response<Magento2City> {
    return retrofitServiceMagento2.getCities(region_id)
}
