/*
 * Exposes locker, region and city lookups, plus marking a locker as favourite, as LiveData
 * streams. Each method starts a new liveData block on the IO dispatcher that first emits Loading
 * and then the single ResultWrapper the Repository returns. The only shared state is
 * moveToMyLocation.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.locker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.sytavik.mobile.android.modelsMagento2.LockerM2
import com.sytavik.mobile.android.modelsMagento2.Magento2City
import com.sytavik.mobile.android.modelsMagento2.Magento2Regions
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper

import kotlinx.coroutines.Dispatchers

class MapsViewModel : ViewModel() {

    /**
     * Starts as false rather than null, so an observer reading it before any set gets a definite
     * value.
     */
    val moveToMyLocation = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Each call returns a new LiveData whose block runs only once it gains an active observer, so
     * calling without observing sends no request.
     */
    fun getLocker(addLiveId: String?): LiveData<ResultWrapper<LockerM2>> = liveData(
        Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        val lockerResult = Repository.getLocker(addLiveId)
        emit(lockerResult)

    }

    fun loadLacalitati(id: Int): LiveData<ResultWrapper<Magento2City>> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        val localitatiResult = Repository.getLocalitati(id, )
        emit(localitatiResult)
    }

    fun getJudete(): LiveData<ResultWrapper<List<Magento2Regions>>> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        val judeteResult = Repository.getJudete()
        emit(judeteResult)
    }

    fun getLockers(addressId: String, data: Map<String, String>): LiveData<ResultWrapper<List<LockerM2>>> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        val lockerResult = Repository.getLockers(addressId = addressId, data)
        emit(lockerResult)
    }

    fun setLockerFavorite(appLivId: String?): LiveData<ResultWrapper<Boolean>> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        val result = Repository.setLockerFavorite(appLivId)
        emit(result)
    }
}
