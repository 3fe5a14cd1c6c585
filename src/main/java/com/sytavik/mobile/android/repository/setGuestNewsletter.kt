/*
 * Subscribes a guest email to the newsletter by posting a GuestNewsRequest to setNewsletterGuest.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.GuestNewsRequest
import com.sytavik.mobile.android.modelsMagento2.Magento2SubscribeNews
import com.sytavik.mobile.android.utils.PrefUtils
import retrofit2.Response

suspend fun setGuestNewsletter(email:String): Response<Magento2SubscribeNews> {
    // source_code is read from PrefUtils on each call and sent as text.
    val payload= GuestNewsRequest(email, source_code = PrefUtils.sourceCode.toString())
    return Repository.retrofitServiceMagento2.setNewsletterGuest(payload)
}
