/*
 * Drives a cascading county, city and store picker. Setters push the user's choices into
 * MutableLiveData fields, and switchMap chains turn each new county id into a city load and each
 * new city name into a nearby-store load. Each loader is a liveData builder on the IO dispatcher
 * that emits Loading and then the repository's ResultWrapper. The county must be set before the
 * city, because the store lookup reads the current county id.
 */
package com.sytavik.mobile.android.ui.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.sytavik.mobile.android.models.SytavikResponse
import com.sytavik.mobile.android.models.StoresPayload
import com.sytavik.mobile.android.modelsMagento2.Magento2City
import com.sytavik.mobile.android.modelsMagento2.Magento2Regions
import com.sytavik.mobile.android.modelsMagento2.Magento2Stores
import com.sytavik.mobile.android.modelsMagento2.Magento2StreetItem
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari.LocNameAndId
import com.sytavik.mobile.android.utils.Event

import kotlinx.coroutines.Dispatchers

class ShopSelectViewModel: ViewModel() {

    var locData = MutableLiveData<Event<LocNameAndId>>()
    var locDataCity = MutableLiveData<Event<LocNameAndId>>()
    var locDataStrada = MutableLiveData<Event<LocNameAndId>>()

    var judetName:MutableLiveData<String> = MutableLiveData()
    var judetId:MutableLiveData<Int> = MutableLiveData()

    var cityName:MutableLiveData<String> = MutableLiveData()
    var cityId:MutableLiveData<Int> = MutableLiveData()

    private var storeID:MutableLiveData<String> = MutableLiveData()


    /**
     * Starts loading only when first observed; once it completes, later observers get the last
     * emitted value instead of a new request.
     */
    var judete: LiveData<ResultWrapper<List<Magento2Regions>>> = liveData(Dispatchers.IO){
        emit(ResultWrapper.Loading)
        val items = Repository.getJudete()
        emit(items)
    }

    // Reloads the cities whenever the selected county changes
    var localitati: LiveData<ResultWrapper<Magento2City>> = Transformations.switchMap(judetId, ::loadCities)

    // Reloads the nearby stores whenever the selected city changes
    var shopList: LiveData<ResultWrapper<Magento2Stores>> = Transformations.switchMap(cityName, ::loadNeighborStores)

    /**
     * Re-emits each new store id as Success after a Loading step, without any repository call.
     */
    var shopSet: LiveData<ResultWrapper<String>> = Transformations.switchMap(storeID, ::echoStoreId)

    var getAllShops: LiveData<ResultWrapper<SytavikResponse<StoresPayload>>> = liveData(Dispatchers.IO){
        emit(ResultWrapper.Loading)
        val items = Repository.getAllShops()
        emit(items)
    }






    /**
     * Runs for each judetId set; switchMap drops the previous source, so results for an earlier
     * county stop being delivered.
     */
    private fun loadCities(judet:Int): LiveData<ResultWrapper<Magento2City>> = liveData(Dispatchers.IO) {
        emit (ResultWrapper.Loading)
        val oras = Repository.getLocalitati(judet)
        emit(oras)
    }

    private fun loadNeighborStores(city:String): LiveData<ResultWrapper<Magento2Stores>> = liveData(Dispatchers.IO) {
        emit (ResultWrapper.Loading)
        // The county is read once here and not tracked, so setCity must follow setJudet, and
        // changing only the county does not reload stores.
        val shopList = Repository.getNeighborStore(judetId.value!!,city)
        emit(shopList)
    }

    private fun echoStoreId(storeID:String): LiveData<ResultWrapper<String>> = liveData(Dispatchers.IO) {
        emit (ResultWrapper.Loading)
        val id = ResultWrapper.Success(storeID)
        emit(id)
    }

    /**
     * Same request as loadCities, but each call returns its own LiveData, which judetId does not
     * drive.
     */
    fun loadLacalitati(judet: Int): LiveData<ResultWrapper<Magento2City>> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        val oras = Repository.getLocalitati(judet)
        emit(oras)

    }

    fun loadStreat(cityId: Int): LiveData<ResultWrapper<List<Magento2StreetItem>>> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        val streat = Repository.getStreat(cityId)
        emit(streat)
    }

    /**
     * setValue must run on the main thread.
     */
    fun setJudet(judet:Int){
        judetId.value = judet
    }

    fun setJudetName(judet: String) {
        judetName.value = judet
    }

    fun setCity(city: String){
        cityName.value = city
    }

    fun setCityId(cityId:Int){
        this.cityId.value = cityId
    }

    fun setStore(idStore:String){
        storeID.value = idStore
    }

}
