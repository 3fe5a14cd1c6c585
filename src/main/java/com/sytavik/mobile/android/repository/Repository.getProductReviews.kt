/*
 * Fetches one page of product reviews by sku and sort order.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2ProductReview
import retrofit2.Response

suspend fun getProductReviews(
    sku: String,
    order: String?,
    pageNr: Int,
    perPage: Int?
) : Response<Magento2ProductReview>{
    // A null perPage falls back to Repository.PER_PAGE.
    return Repository.retrofitServiceMagento2.getProductReviews(sku, order, pageNr, perPage ?: Repository.PER_PAGE)
}
