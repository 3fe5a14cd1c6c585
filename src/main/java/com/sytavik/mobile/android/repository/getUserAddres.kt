/*
 * Loads one address by its id from the Magento 2 service; callers must check the response
 * themselves.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2Address
import retrofit2.Response

suspend fun getUserAddres(addresId: Int): Response<Magento2Address>{
    return Repository.retrofitServiceMagento2.getAddress(addresId)

}
