/*
 * Emits Loading, then the single result of Repository.stergeCont(). The block runs once the
 * returned LiveData is first observed.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper

class StergeContViewModel: ViewModel() {

    fun stergeCont(): LiveData<ResultWrapper<Boolean>> = liveData{
        emit(ResultWrapper.Loading)
        emit(Repository.stergeCont())
    }
}
