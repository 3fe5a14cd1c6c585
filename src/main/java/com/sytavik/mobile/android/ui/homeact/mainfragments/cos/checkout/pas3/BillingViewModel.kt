/*
 * Requests the checkout billing data from the shipping information. getBillingData returns a
 * LiveData that first emits Loading. It then wraps the data in a BillingRequestBodyM2, calls
 * Repository.getCheckout3Billing and emits that result. Each call builds a new LiveData.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas3

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.sytavik.mobile.android.modelsMagento2.BillingPayloadM2
import com.sytavik.mobile.android.modelsMagento2.BillingRequestBodyM2
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper

class BillingViewModel : ViewModel() {

    fun getBillingData(
        data: BillingRequestBodyM2.ShippingInformationM2
    ): LiveData<ResultWrapper<BillingPayloadM2>> {
        return liveData {
            emit(ResultWrapper.Loading)
            val req = BillingRequestBodyM2(data)
            val result = Repository.getCheckout3Billing(
                req
            )
            emit(result)
        }
    }

}
