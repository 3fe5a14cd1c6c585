/*
 * Makes the same request as sendSearchFeedback: wraps the FeedbackSearchM2 in FeedbackSearchMainM2
 * and posts it to sendSearchFeed.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.FeedbackSearchM2
import com.sytavik.mobile.android.modelsMagento2.FeedbackSearchMainM2
import retrofit2.Response

suspend fun sendSearchListFeed(dat: FeedbackSearchM2): Response<FeedbackSearchM2> {
    val fM2= FeedbackSearchMainM2(dat)
    return  Repository.retrofitServiceMagento2.sendSearchFeed(fM2)
}
