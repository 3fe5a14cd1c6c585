/*
 * Fetches the review permission for a product SKU through the shared Magento 2 Retrofit service.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2ReviewPermission
import retrofit2.Response

suspend fun getProductReviewsPermision(sku: String): Response<Magento2ReviewPermission> {
    return Repository.retrofitServiceMagento2.getProductReviewsPermision(sku)
}
