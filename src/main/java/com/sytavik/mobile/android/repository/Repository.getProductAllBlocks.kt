/*
 * Fetches the related-product blocks for one sku through the Magento 2 service, returning the raw
 * Response.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2RelatedProducts
import retrofit2.Response

suspend fun getProductAllBlocks(sku: String) : Response<Magento2RelatedProducts> {
    // sku is passed through unchanged.
    return Repository.retrofitServiceMagento2.getProductBlock(sku)
}
