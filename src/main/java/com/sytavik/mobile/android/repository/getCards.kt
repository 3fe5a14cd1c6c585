/*
 * Returns the Card list from the Magento 2 service's getCards call.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Card
import retrofit2.Response

suspend fun getCards(): Response<List<Card>> =
    Repository.retrofitServiceMagento2.getCards()
