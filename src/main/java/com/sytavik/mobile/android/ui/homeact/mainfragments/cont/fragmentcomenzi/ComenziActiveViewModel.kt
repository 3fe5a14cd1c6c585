/*
 * Exposes the active orders as a LiveData PagedList configured with a page size of 10 and no
 * placeholders, along with loading and emptiness flags. Each time the paging library asks the
 * factory for a data source, a new ComenziActivePageSource is created and published in
 * sourceLiveData. The state getters then switch to that source's LiveData. refresh invalidates the
 * current source, so the library creates a new one and the state streams follow it. A boundary
 * callback sets isEmptyList when the first load is empty and clears it once an item appears at the
 * front.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.sytavik.mobile.android.modelsMagento2.Magento2UserOrderItem
import com.sytavik.mobile.android.utils.State

class ComenziActiveViewModel : ViewModel() {
    val activeOrders: LiveData<PagedList<Magento2UserOrderItem>>
    var isEmptyList: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Holds the most recent source and is replaced on every create().
     */
    val sourceLiveData = MutableLiveData<ComenziActivePageSource>()

    init {
        isEmptyList.value = false
        val config = PagedList.Config.Builder()
            .setPageSize(10)
            .setEnablePlaceholders(false)
            .build()

        // The builder's LiveData starts loading only when activeOrders is observed.
        activeOrders = initializedPagedListBuilder(config).setBoundaryCallback(
            object : PagedList.BoundaryCallback<Magento2UserOrderItem>() {
                override fun onZeroItemsLoaded() {
                    isEmptyList.postValue(true)

                    super.onZeroItemsLoaded()
                }

                override fun onItemAtEndLoaded(itemAtEnd: Magento2UserOrderItem) {
                    super.onItemAtEndLoaded(itemAtEnd)

                }

                override fun onItemAtFrontLoaded(itemAtFront: Magento2UserOrderItem) {
                    isEmptyList.postValue(false)
                    super.onItemAtFrontLoaded(itemAtFront)

                }
            }
        ).build()
    }

    /**
     * Does nothing before the first source exists, because the value is still null.
     */
    fun refresh() = sourceLiveData.value?.invalidate()

    /**
     * Each call builds a new switchMap, so every call returns a separate LiveData.
     */
    fun getState(): LiveData<State> = Transformations.switchMap(
        sourceLiveData
    ) { it.state }

    fun getStateAfter(): LiveData<State> = Transformations.switchMap(
        sourceLiveData
    ) { it.stateafter }

    private fun initializedPagedListBuilder(config: PagedList.Config, perPage: Int? = null): LivePagedListBuilder<Int, Magento2UserOrderItem> {
        val dataSourceFactory = object : DataSource.Factory<Int, Magento2UserOrderItem>() {
            override fun create(): DataSource<Int, Magento2UserOrderItem> {
                val pageKeyedDataSource = ComenziActivePageSource(viewModelScope)
                // create() runs on the paging fetch executor rather than the main thread, so the
                // source is published with postValue.
                sourceLiveData.postValue(pageKeyedDataSource)
                return pageKeyedDataSource
            }
        }
        return LivePagedListBuilder(dataSourceFactory, config)
    }
}
