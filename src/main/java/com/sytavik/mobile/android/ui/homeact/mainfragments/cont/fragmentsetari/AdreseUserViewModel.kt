/*
 * Keeps the paged address list for the given tip and the one-shot calls that delete or fetch
 * addresses. The data source factory builds a new AdreseUserPageSource each time paging needs one
 * and publishes it in sourceLiveData. The state getters use switchMap so they always follow the
 * newest source. refresh invalidates the current source, which makes the factory build a
 * replacement. The boundary callback keeps isEmptyList and isFirstItemLoaded up to date.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.sytavik.mobile.android.modelsMagento2.Magento2Address
import com.sytavik.mobile.android.modelsMagento2.Magento2UserAddress
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.Event
import com.sytavik.mobile.android.utils.State
import kotlinx.coroutines.Dispatchers

class AdreseUserViewModel(val tip: Int) : ViewModel() {

    val sourceLiveData = MutableLiveData<AdreseUserPageSource>()
    var isEmptyList= MutableLiveData<Boolean>(false)
    var isFirstItemLoaded= MutableLiveData(false)


    /**
     * Pages of 10 without placeholders, so the list size grows only as items actually load.
     */
    val userAddrese: LiveData<PagedList<Magento2Address>> = initializedPagedListBuilder(
      PagedList.Config.Builder()
      .setPageSize(10)
      .setInitialLoadSizeHint(10)
      .setEnablePlaceholders(false)
      .build() ).setBoundaryCallback(object : PagedList.BoundaryCallback<Magento2Address>(){
        // Fires when the first load returns nothing. postValue is used because paging may call
        // this off the main thread.
        override fun onZeroItemsLoaded() {
            isEmptyList.postValue(true)
            super.onZeroItemsLoaded()
        }
        override fun onItemAtFrontLoaded(itemAtFront: Magento2Address) {
            isFirstItemLoaded.postValue(true)
            isEmptyList.postValue(false)
            super.onItemAtFrontLoaded(itemAtFront)
        }
    }).build()


    /**
     * Each call starts a new request on the IO dispatcher. The observer gets Loading first, then
     * the repository result.
     */
    fun deleteAdr(type: String,adrId: Int) = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        val response = Repository.deleteUserAdres(type,adrId)
        emit(response)
    }

    /**
     * Does nothing until the factory has published a source. After that, invalidation triggers a
     * fresh create() and a reload from the first page.
     */
    fun refresh(){
        sourceLiveData.value?.invalidate()
    }




    /**
     * switchMap drops the old source's state and subscribes to the new one whenever sourceLiveData
     * changes.
     */
    fun getStateAfter(): LiveData<Event<State>> = Transformations.switchMap(sourceLiveData) { it.stateafter }
    fun getState2() = Transformations.switchMap(sourceLiveData) { it.state2 }

    private fun initializedPagedListBuilder(config: PagedList.Config, perPage: Int? = null):
            LivePagedListBuilder<Int, Magento2Address> {
        val dataSourceFactory = object : DataSource.Factory<Int, Magento2Address>() {
            override fun create(): DataSource<Int, Magento2Address> {
                val source = AdreseUserPageSource(viewModelScope,tip)
                // postValue, since create() can run on a background thread.
                sourceLiveData.postValue(source)
                return source
            }
        }
        return LivePagedListBuilder<Int, Magento2Address>(dataSourceFactory, config)
    }

    fun getUserAddressesNoPagination(): LiveData<ResultWrapper<Magento2UserAddress>> =liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        // Always requests with argument 1, whatever tip the view model holds.
        val response = Repository.getUserAdreses(1)
        emit(response)
    }
}
