/*
 * Sends the locker id to setLockerFavoriteId, and a null id is sent as an empty string.
 */
package com.sytavik.mobile.android.repository

import retrofit2.Response

suspend fun setLockerFavorite(appLiveId:String?): Response<Boolean> {
    return Repository.retrofitServiceMagento2.setLockerFavoriteId(appLiveId?:"")
}
