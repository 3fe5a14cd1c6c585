/*
 * Fetches the user details record from the Magento 2 service with no arguments and returns the raw
 * response.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2UserDetails
import retrofit2.Response

suspend fun getUserDeatils(): Response<Magento2UserDetails> {
    return Repository.retrofitServiceMagento2.getUserDetails()
}
