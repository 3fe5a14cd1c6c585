/*
 * Posts a review comment for the given sku through the service's postReviewComment call.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2ReviewRequest

suspend fun addReviewComent(sku: String, body: Magento2ReviewRequest) = Repository.retrofitServiceMagento2.postReviewComment(sku, body)
