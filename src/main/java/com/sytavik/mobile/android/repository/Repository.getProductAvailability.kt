/*
 * Queries product availability for the city and region stored in PrefUtils.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2ProductAvailability
import com.sytavik.mobile.android.utils.PrefUtils
import retrofit2.Response

suspend fun getProductAvailability(sku: String): Response<Magento2ProductAvailability> {
    // Any?.toString() would send a null preference as the text "null".
    val city = PrefUtils.cityName.toString()
    val city_id = PrefUtils.regionID.toString()
    return Repository.retrofitServiceMagento2.getProductAvailability(sku, city, city_id)
}
