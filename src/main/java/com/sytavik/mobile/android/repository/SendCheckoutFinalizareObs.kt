/*
 * Sends order feedback to Magento 2 after wrapping the data in its main request object, while the
 * response is typed as the unwrapped data.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.FinalizaOrderFeedBackObsM2
import com.sytavik.mobile.android.modelsMagento2.FinalizaOrderFeedBackObsMainM2
import retrofit2.Response

suspend fun sendCheckoutFinalizareObs(dat: FinalizaOrderFeedBackObsM2): Response<FinalizaOrderFeedBackObsM2> {
    // The feedback call takes the wrapper object, not the bare data.
    val req = FinalizaOrderFeedBackObsMainM2(dat)
    return Repository.retrofitServiceMagento2.feedbackOrder(req)
}
