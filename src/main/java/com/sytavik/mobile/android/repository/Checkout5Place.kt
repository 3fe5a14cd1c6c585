/*
 * Places the order by forwarding PlaceRequestM2 unchanged to checkoutPlace, without wrapping it as
 * the shipping step does.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.PlacePayloadM2
import com.sytavik.mobile.android.modelsMagento2.PlaceRequestM2
import retrofit2.Response

suspend fun getCheckout5Place(request: PlaceRequestM2): Response <PlacePayloadM2> = Repository.retrofitServiceMagento2.checkoutPlace(request)
