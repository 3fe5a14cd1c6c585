/*
 * Fetches checkout address data from the Magento 2 service and takes no arguments.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.SytavikMagento2CheckoutAddress
import retrofit2.Response

suspend fun getCheckout1(): Response<SytavikMagento2CheckoutAddress> = Repository.retrofitServiceMagento2.getCheckout()
