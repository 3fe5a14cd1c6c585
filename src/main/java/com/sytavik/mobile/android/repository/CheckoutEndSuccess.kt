/*
 * Fetches the post-checkout result for a quote id, using the same PlacePayloadM2 type as the place
 * step.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.PlacePayloadM2
import retrofit2.Response

suspend fun getCheckoutEndSucces(quoteId: String): Response <PlacePayloadM2> = Repository.retrofitServiceMagento2.getCheckoutSuccess(quoteId)
