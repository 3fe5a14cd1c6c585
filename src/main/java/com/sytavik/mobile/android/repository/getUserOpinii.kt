/*
 * Fetches one page of the user's reviews from the Magento 2 service.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2ProductReview
import retrofit2.Response

suspend fun getUserOpinii(pageNr:Int): Response<Magento2ProductReview>{
    // pageNr picks the page, and the size is always Repository.PER_PAGE.
    return Repository.retrofitServiceMagento2.getUserReviews(pageNr, Repository.PER_PAGE)
}
