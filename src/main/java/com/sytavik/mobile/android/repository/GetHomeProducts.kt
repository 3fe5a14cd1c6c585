/*
 * Fetches the home product list from retrofitServiceMagento2, so callers handle error responses
 * and null bodies.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2HomeProductItem
import retrofit2.Response

suspend fun Repository.getHomeProducts(): Response<List<Magento2HomeProductItem>> {
    return retrofitServiceMagento2.getHomeProducts()
}
