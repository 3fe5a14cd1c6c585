/*
 * Packs a uuid, which may be null, with a token into NotificationData and posts it to
 * sendNotificationToken.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.models.request.NotificationData
import retrofit2.Response

suspend fun sendNotifData(uuid:String?,token:String): Response<Any> {
    val nData=NotificationData(
        uuid,
        token
    )
   return Repository.retrofitService.sendNotificationToken(nData)
}
