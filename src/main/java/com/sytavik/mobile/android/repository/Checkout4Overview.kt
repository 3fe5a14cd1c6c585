/*
 * Passes a caller-built overview body unchanged to checkoutOverview and returns the raw Retrofit
 * Response.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.OverviewPayloadM2
import com.sytavik.mobile.android.modelsMagento2.OverviewRequestBodyM2
import retrofit2.Response

suspend fun getCheckout4Overview(body: OverviewRequestBodyM2): Response <OverviewPayloadM2> = Repository.retrofitServiceMagento2.checkoutOverview(body)
