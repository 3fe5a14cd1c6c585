/*
 * Backs an address edit screen. Each load or save method returns a new liveData builder that emits
 * Loading and then the repository's ResultWrapper. The region list is built once per ViewModel.
 * The three Event fields hold one-shot LocNameAndId picks that callers set and observe.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.sytavik.mobile.android.modelsMagento2.Magento2Address
import com.sytavik.mobile.android.modelsMagento2.Magento2AddressRequestMain
import com.sytavik.mobile.android.modelsMagento2.Magento2City
import com.sytavik.mobile.android.modelsMagento2.Magento2Regions
import com.sytavik.mobile.android.modelsMagento2.Magento2StreetItem
import com.sytavik.mobile.android.modelsMagento2.Magento2UserAddress
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.Event

import kotlinx.coroutines.Dispatchers

class AdreseDetailViewModel : ViewModel() {
    private val judetId : MutableLiveData<Int> = MutableLiveData()
    private val cityName : MutableLiveData<String> = MutableLiveData()



    /**
     * Built once, so all observers share one fetch; the block runs when first observed.
     */
    var judete : LiveData<ResultWrapper<List<Magento2Regions>>> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        emit(Repository.getJudete())
    }

    var locData : MutableLiveData<Event<LocNameAndId>> = MutableLiveData()
    var locDataCity : MutableLiveData<Event<LocNameAndId>> = MutableLiveData()
    var locDataStrada : MutableLiveData<Event<LocNameAndId>> = MutableLiveData()



    /**
     * Each call creates a separate LiveData, and its request starts only once that object is
     * observed, so repeated calls repeat the request.
     */
    fun loadUserAddres(addresId:Int) : LiveData<ResultWrapper<Magento2Address>> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        emit(Repository.getUserAddres(addresId))
    }

    /**
     * No dispatcher is passed here or in updateAddres, so the builder runs on the main dispatcher
     * and the repository call must not block.
     */
    fun addNewAddres(adr: Magento2AddressRequestMain) : LiveData<ResultWrapper<Magento2UserAddress>> = liveData {
        emit(ResultWrapper.Loading)
        emit(Repository.addNewAdress(adr))
    }

    fun updateAddres(adrId:Int,adr: Magento2AddressRequestMain) : LiveData<ResultWrapper<Magento2UserAddress>> = liveData {
        emit(ResultWrapper.Loading)
        emit(Repository.updateAdress(adrId, adr))
    }

    fun loadLacalitati(id:Int) : LiveData<ResultWrapper<Magento2City>> = liveData(Dispatchers.IO){
        emit(ResultWrapper.Loading)
        emit(Repository.getLocalitati(id))
    }

    fun loadStreat(id:Int) : LiveData<ResultWrapper<List<Magento2StreetItem>>> = liveData(Dispatchers.IO){
        emit(ResultWrapper.Loading)
        emit(Repository.getStreat(id))
    }

    /**
     * Assigning value must happen on the main thread.
     */
    fun setCity(city:String){
        cityName.value = city
    }


}
