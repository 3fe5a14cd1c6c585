/*
 * Fetches one locker via the Magento 2 service; a null appLiveId becomes an empty string.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.LockerM2
import retrofit2.Response

suspend fun getLocker(appLiveId: String?): Response<LockerM2> {
    return Repository.retrofitServiceMagento2.getLockerData(appLiveId ?: "")
}
