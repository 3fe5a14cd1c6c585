/*
 * Loads every address from the Magento 2 service in a single call, with no id or paging arguments.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2UserAddress
import retrofit2.Response

suspend fun getUserAdreses(): Response<Magento2UserAddress>{
    return Repository.retrofitServiceMagento2.getAllAddresses()
}
