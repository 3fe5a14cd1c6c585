/*
 * Exposes a checkout place request as LiveData that first reports loading and then the
 * repository's result.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pascardpayment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.sytavik.mobile.android.modelsMagento2.PlacePayloadM2
import com.sytavik.mobile.android.modelsMagento2.PlaceRequestM2
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper

class PaymentViewModel : ViewModel() {

    fun getPlaceData(data : PlaceRequestM2) = liveData<ResultWrapper<PlacePayloadM2>> {

        emit(ResultWrapper.Loading)

        // The liveData block runs only once the LiveData has an active observer, so the repository
        // call waits for one.
        emit(Repository.getCheckout5Place(data))
    }
}
