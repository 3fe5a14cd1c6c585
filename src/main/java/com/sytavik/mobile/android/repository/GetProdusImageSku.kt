/*
 * Fetches the media list for a product SKU through the shared Magento 2 Retrofit service.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2Media
import retrofit2.Response

suspend fun getProdusImageSku(sku: String): Response<List<Magento2Media>> {
    return Repository.retrofitServiceMagento2.getImagesBySku(sku)
}
