/*
 * Loads product-page data for one sku from the Magento 2 service.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.M2ProductProductPage
import retrofit2.Response

suspend fun getProductDetails(productIdSku: String): Response<M2ProductProductPage> {
    return Repository.retrofitServiceMagento2.getProduct(productIdSku)
}
