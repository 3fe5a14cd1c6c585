/*
 * Wraps a FeedbackSearchM2 in FeedbackSearchMainM2 and posts it to sendSearchFeed; the response
 * body is typed as FeedbackSearchM2.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.FeedbackSearchM2
import com.sytavik.mobile.android.modelsMagento2.FeedbackSearchMainM2
import retrofit2.Response

suspend fun sendSearchFeedback(dat: FeedbackSearchM2): Response<FeedbackSearchM2> {
    val fM2= FeedbackSearchMainM2(dat)
    return  Repository.retrofitServiceMagento2.sendSearchFeed(fM2)
}
