/*
 * A single call that returns the Magento 2 service's API version response unchanged.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.ApiVerisonM2
import retrofit2.Response

suspend fun getApiVersion(): Response<ApiVerisonM2> = Repository.retrofitServiceMagento2.getApiVersion()
