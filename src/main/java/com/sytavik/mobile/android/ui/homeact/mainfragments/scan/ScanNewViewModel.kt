/*
 * Exposes a scan lookup as LiveData that first emits Loading and then emits the repository's
 * result for the given product id, running the request once the LiveData becomes active.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.scan

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.sytavik.mobile.android.modelsMagento2.ScanPayloadM2
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper

class ScanNewViewModel : ViewModel() {

    fun getScanSku(prodId: String): LiveData<ResultWrapper<ScanPayloadM2>> = liveData {
        emit(ResultWrapper.Loading)
        val result = Repository.getScanSku(prodId)
        emit(result)
    }
}
