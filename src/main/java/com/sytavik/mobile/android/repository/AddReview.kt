/*
 * Posts a review for the product with the given sku through postReview.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2ReviewRequest

suspend fun addReview(sku: String, body: Magento2ReviewRequest) = Repository.retrofitServiceMagento2.postReview(sku, body)
