/*
 * Loads checkout data for this step and builds paged lists of the user's addresses, one list per
 * address type. At creation it starts a coroutine on the IO dispatcher that posts Loading and then
 * the repository result to checkoutData. Each time the paging factory creates an
 * AdreseUserPageSource, that source is published through sourceLiveData, so refresh() and the
 * switchMap getters act on the newest source. Boundary callbacks set empty-list and first-item
 * flags: one pair for the LIVRARE type and a second pair for any other type.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas1

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.sytavik.mobile.android.modelsMagento2.SytavikMagento2CheckoutAddress
import com.sytavik.mobile.android.modelsMagento2.Magento2Address
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari.AdrState
import com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari.AdreseUserPageSource
import com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari.TipAdres
import com.sytavik.mobile.android.utils.Event

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

class CheckoutInfFacturareViewModel : ViewModel() {

    val checkoutData: MutableLiveData<ResultWrapper<SytavikMagento2CheckoutAddress>> = MutableLiveData()

    init {
        loadCheckoutFacturareData()
    }

    /**
     * postValue is needed because the coroutine runs off the main thread. If the result is posted
     * before the main thread delivers Loading, observers may see only the result.
     */
    private fun loadCheckoutFacturareData() : Job {
        return viewModelScope.launch(Dispatchers.IO){
            checkoutData.postValue(ResultWrapper.Loading)
            val result =  Repository.getCheckout1()
            checkoutData.postValue(result)
        }
    }


    /**
     * Source of address
     */

    val sourceLiveData: MutableLiveData<AdreseUserPageSource> = MutableLiveData()

    /**
     * Invalidating makes the paged LiveData ask the factory for a new source, which is then posted
     * to sourceLiveData. Nothing happens while no source exists yet.
     */
    fun refresh() {
        sourceLiveData.value?.invalidate()
    }

    /**
     * The unsuffixed flags track the LIVRARE list and the "2" flags track other types. They start
     * false and this class only ever sets them to true.
     */
    var isEmptyList = MutableLiveData<Boolean>().also {
        it.value = false
    }
    var isEmptyList2 = MutableLiveData<Boolean>().also {
        it.value = false
    }

    var isFirstItemLoaded = MutableLiveData<Boolean>().also {
        it.value = false
    }
    var isFirstItemLoaded2 = MutableLiveData<Boolean>().also {
        it.value = false
    }
    /**
     * Every read of these getters builds a new switchMap LiveData, so observers should keep the
     * instance they receive.
     */
    val state2: LiveData<Event<ResultWrapper<Any>>>
        get() = Transformations.switchMap(sourceLiveData) { it.state2 }

    val stateLivEmp: LiveData<Event<Boolean>>
        get() = Transformations.switchMap(sourceLiveData) { it.stateLivEmp }

    val stateBilEmp: LiveData<Event<Boolean>>
        get() = Transformations.switchMap(sourceLiveData) { it.stateBilEmp }

    val stateEmp: LiveData<AdrState>
        get() = Transformations.switchMap(sourceLiveData) { it.stateAdr }

    fun loadAddressList(){

        }

    /**
     * Every call builds a separate LiveData with its own factory, and tip decides which flag pair
     * its callbacks update.
     */
    fun getUserAddrese(tip: Int) : LiveData<PagedList<Magento2Address>> = userAddresLiveData(tip)

    /**
     * Loads pages of 10 items, with an initial load of 10, and uses no null placeholders.
     */
    private val config = PagedList.Config.Builder().setPageSize(10).setInitialLoadSizeHint(10)
            .setEnablePlaceholders(false).build()

    private fun userAddresLiveData(tip: Int): LiveData<PagedList<Magento2Address>> {
        return initializedPagedListBuilder(config, tip).setBoundaryCallback (object : PagedList.BoundaryCallback<Magento2Address>() {
            // Runs when the first load returns no items. For example, a tip equal to LIVRARE.tip
            // sets isEmptyList, and any other tip sets isEmptyList2.
            override fun onZeroItemsLoaded() {
                if (tip == TipAdres.LIVRARE.tip) isEmptyList.postValue(true)
                else isEmptyList2.postValue(true)
                super.onZeroItemsLoaded()
            }
            override fun onItemAtEndLoaded(itemAtEnd: Magento2Address) {
                Timber.d("testaa  zero i2")
                super.onItemAtEndLoaded(itemAtEnd)
            }

            // A front item arriving means the list has content, so the matching first-item flag is
            // set.
            override fun onItemAtFrontLoaded(itemAtFront: Magento2Address) {
                Timber.d("testaa  zero i3")
                if (tip == TipAdres.LIVRARE.tip) isFirstItemLoaded.postValue(true)
                else isFirstItemLoaded2.postValue(true)
                super.onItemAtFrontLoaded(itemAtFront)
            }
        }).build()
    }

    private fun initializedPagedListBuilder(config: PagedList.Config, tip : Int, perPage: Int? = null): LivePagedListBuilder<Int, Magento2Address> {

        // create() runs for the first list and again after every invalidate. It may be called off
        // the main thread, hence postValue.
        val dataSourceFactory = object : DataSource.Factory<Int, Magento2Address>() {
            override fun create(): DataSource<Int, Magento2Address> {
                val addressSource = AdreseUserPageSource(viewModelScope, tip)
                sourceLiveData.postValue(addressSource)
                return addressSource
            }
        }

        return LivePagedListBuilder<Int, Magento2Address>(dataSourceFactory, config)
    }
}
