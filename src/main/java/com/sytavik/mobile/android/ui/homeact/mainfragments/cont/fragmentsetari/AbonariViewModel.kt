/*
 * Exposes subscription checks and changes to the UI as LiveData; each builder runs its Repository
 * call on the IO dispatcher, emitting Loading first, then that call's ResultWrapper.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.sytavik.mobile.android.models.SytavikResponse
import com.sytavik.mobile.android.models.SubscribedPayload
import com.sytavik.mobile.android.modelsMagento2.Magento2SubscribeNews
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper
import kotlinx.coroutines.Dispatchers

class AbonariViewModel : ViewModel() {

    /**
     * Built once per ViewModel: the request runs when first observed, and later observers get the
     * last emitted value.
     */
    val checkSubscribe: LiveData<ResultWrapper<SytavikResponse<SubscribedPayload>>> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        emit(Repository.checkSubscribe())
    }

    /**
     * Each call returns a new LiveData, so every call, here and in subNot, starts its own request.
     */
    fun subNews(toSub: Int): LiveData<ResultWrapper<Magento2SubscribeNews>> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        emit(Repository.subscribeNews(toSub))
    }

    fun subNot(toSub: Int): LiveData<ResultWrapper<SytavikResponse<Any>>> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        emit(Repository.subscribeNot(toSub))
    }

}
