/*
 * Fetches the home category menu list from the Magento 2 Retrofit service.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2Menu
import retrofit2.Response

suspend fun getCategory(): Response<List<Magento2Menu>> = Repository.retrofitServiceMagento2.getHomeCategory()
