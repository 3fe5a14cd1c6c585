/*
 * Holds the result of maintenance checks for MentenantaActivity in LiveData and starts one check
 * as soon as it is created.
 */
package com.sytavik.mobile.android.ui.homeact

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MentenantaViewModel : ViewModel() {

    private val _mentenantaData = MutableLiveData<ResultWrapper<Any>>()
    val mentenantaData get() = _mentenantaData

    init {
        loadMentenantaData()
    }

    /**
     * Runs on the IO dispatcher, hence postValue; Loading is posted before the optional delay so
     * the spinner covers the wait.
     */
    fun loadMentenantaData(toDelay: Long? = null) = viewModelScope.launch(Dispatchers.IO) {
        _mentenantaData.postValue(ResultWrapper.Loading)
        toDelay?.let {
            delay(toDelay)
        }
        _mentenantaData.postValue(Repository.checkCampaign())
    }


}
