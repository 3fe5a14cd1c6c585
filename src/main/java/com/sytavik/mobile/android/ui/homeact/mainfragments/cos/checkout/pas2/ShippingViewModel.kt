/*
 * Drives the shipping step of checkout. getShippingData and getLockers each return LiveData that
 * emits Loading and then the repository result, and a successful shipping result is also copied
 * into responseData. Named boolean load flags feed a mediator that reports true only when every
 * registered flag is true.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.sytavik.mobile.android.modelsMagento2.LockerM2
import com.sytavik.mobile.android.modelsMagento2.ShippingPayloadM2
import com.sytavik.mobile.android.modelsMagento2.ShippingRequestM2
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper

import kotlinx.coroutines.Dispatchers

class ShippingViewModel : ViewModel() {


    var curierData: MutableLiveData<CurierData> = MutableLiveData()

    /**
     * Replaces the LiveData object itself, so observers attached to the old instance stop getting
     * updates and must observe curierData again.
     */
    fun initCurierData() {
        curierData = MutableLiveData()
    }

    fun getShippingData(data: ShippingRequestM2) =
        liveData {
            emit(ResultWrapper.Loading)
            val freshData = Repository.getCheckout2Shipping(data)
            // responseData is written only on success, so after a failure it still holds the
            // previous payload.
            if (freshData is ResultWrapper.Success) {
                freshData.value.let { responseData.value = it }
            }
            emit(freshData)
        }

    fun getLockers(addressId: String, data: Map<String, String>) = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        emit(Repository.getLockers(addressId, data))
    }

    val responseData = MutableLiveData<ShippingPayloadM2>()

    val billingMap = mutableMapOf<String, String>()

    private val loadStateMapLiveData = MutableLiveData<Map<String, Boolean>>(mapOf())

    // True only when at least one load state is registered and all of them are true
    private val _andLoadBooleanLiveData = MediatorLiveData<Boolean>().apply {
        addSource(loadStateMapLiveData) { map ->
            value = map.isNotEmpty() && map.values.all { it }
        }
    }

    val andBooleanLiveData: LiveData<Boolean> = _andLoadBooleanLiveData

    /**
     * Copies the map so each update posts a new map to the mediator, and must run on the main
     * thread because it sets value directly; for example, setting "a" to true while "b" is false
     * yields false.
     */
    fun updateBooleanByKey(key: String, value: Boolean) {
        val map = loadStateMapLiveData.value?.toMutableMap() ?: mutableMapOf()
        map[key] = value
        loadStateMapLiveData.value = map
    }
}
