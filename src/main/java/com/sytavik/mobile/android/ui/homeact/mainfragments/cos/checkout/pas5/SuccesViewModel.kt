/*
 * Handles the last checkout step with one payment request launched on the IO dispatcher without a
 * result. Two LiveData streams on IO each emit Loading and then the repository result, one for the
 * success data and one for sent feedback.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas5

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.sytavik.mobile.android.modelsMagento2.FinalizaOrderFeedBackObsM2
import com.sytavik.mobile.android.modelsMagento2.PlacePayloadM2
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SuccesViewModel : ViewModel() {


    /**
     * The returned Job lets callers wait on or cancel the request. viewModelScope cancels it when
     * the ViewModel is cleared, and any value the repository returns is dropped.
     */
    fun putPaymentRequest(ingOrder: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            Repository.putRequestPayment(ingOrder)
        }
    }

    fun getCheckoutSucces(quote_id : String) : LiveData<ResultWrapper<PlacePayloadM2>> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        emit(Repository.getCheckoutEndSucces(quote_id))
    }

    fun getCheckoutTrimiteObs(data : FinalizaOrderFeedBackObsM2) : LiveData<ResultWrapper<FinalizaOrderFeedBackObsM2>> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        emit(Repository.sendCheckoutFinalizareObs(data))
    }

}
