/*
 * Wraps a category id in NotificationCategoryData and sends it to retrofitService.sendCategoryId.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.models.request.NotificationCategoryData
import com.sytavik.mobile.android.utils.PrefUtilsNotif
import retrofit2.Response

suspend fun sendNotifCatData(catId:String): Response<Any> {
    val nData= NotificationCategoryData(
        catId
    )
    // The !! assertion throws if PrefUtilsNotif.uuid was never set.
    return Repository.retrofitService.sendCategoryId(
        PrefUtilsNotif.uuid!!,
        nData
    )
}
