package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.models.SytavikResponse
import com.sytavik.mobile.android.modelsMagento2.Magento2UserUpdateRegisterRequestMain
import retrofit2.Response

suspend fun registerUser(
    dat: Magento2UserUpdateRegisterRequestMain
): Response<SytavikResponse<Any>> {
    // Registration goes to the Magento 2 service but returns the SytavikResponse wrapper.
    return Repository.retrofitServiceMagento2.registerUser(dat)
}
