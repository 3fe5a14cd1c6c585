/*
 * Fetches lockers for an address along with the data map; a null addressId is sent as an empty
 * string.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.LockerM2
import retrofit2.Response

suspend fun getLockers(addressId: String?, data: Map<String, String>): Response<List<LockerM2>> {
    return Repository.retrofitServiceMagento2.getLockersData(addressId ?: "", data)
}
