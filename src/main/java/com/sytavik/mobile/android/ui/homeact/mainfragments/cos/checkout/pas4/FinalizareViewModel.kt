/*
 * Wraps two checkout repository calls, overview and order placement, as LiveData streams that emit
 * Loading first and then the repository's result. Each call builds a new LiveData, so each
 * observed instance makes its own request.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas4

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.sytavik.mobile.android.modelsMagento2.OverviewPayloadM2
import com.sytavik.mobile.android.modelsMagento2.OverviewRequestBodyM2
import com.sytavik.mobile.android.modelsMagento2.PlacePayloadM2
import com.sytavik.mobile.android.modelsMagento2.PlaceRequestM2
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper

class FinalizareViewModel : ViewModel() {

    /**
     * The block starts once the returned LiveData gains an active observer, and it runs on the
     * liveData builder's default dispatcher because none is passed.
     */
    fun getOverviewData(data : OverviewRequestBodyM2): LiveData<ResultWrapper<OverviewPayloadM2>> = liveData {
        emit(ResultWrapper.Loading)
        emit(Repository.getCheckout4Overview(data))
    }

    fun getPlaceData(data : PlaceRequestM2): LiveData<ResultWrapper<PlacePayloadM2>> = liveData {
        emit(ResultWrapper.Loading)
        emit(Repository.getCheckout5Place(data))
    }



}
