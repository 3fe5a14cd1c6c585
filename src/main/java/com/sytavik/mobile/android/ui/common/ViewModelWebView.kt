/*
 * Exposes a CMS page fetch as LiveData: each call builds a new liveData block on the IO dispatcher
 * that emits Loading first, then whatever ResultWrapper the repository returns for the page.
 */
package com.sytavik.mobile.android.ui.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.sytavik.mobile.android.modelsMagento2.CmsPayloadM2
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper
import kotlinx.coroutines.Dispatchers

class ViewModelWebView :ViewModel(){
    fun getCmsPage(page:String):LiveData<ResultWrapper<CmsPayloadM2>> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        val result = Repository.getCmsPage(page)
        emit(result)
    }

}
