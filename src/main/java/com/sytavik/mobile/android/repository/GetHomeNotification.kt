/*
 * Fetches the home notification bar through retrofitServiceMagento2.getHomeNotificationBar and
 * passes its Retrofit Response back unchanged.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.HomeNotificationPayloadM2
import retrofit2.Response

suspend fun Repository.getHomeNotification(): Response<HomeNotificationPayloadM2> {
    return retrofitServiceMagento2.getHomeNotificationBar()
}
