/*
 * Fetches a product's store location data by SKU through the shared Magento 2 Retrofit service.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2ProductLocation
import retrofit2.Response

suspend fun getProductStoreLocation(sku: String): Response<Magento2ProductLocation> {
    return Repository.retrofitServiceMagento2.getProductStoreLocation(sku)
}
