/*
 * Builds the paged list of previous orders and exposes its loading and empty states. A factory
 * creates a new page source for every load cycle and posts it to sourceLiveData. The state getters
 * switch to whichever source is current, so refresh, which invalidates the current source, rebinds
 * them to the next one. The boundary callback keeps isEmptyList in step with whether the first
 * page had items.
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

class ComenziAnterioareViewModel() : ViewModel() {
    val sourceLiveData = MutableLiveData<ComenziAnterioarePageSource>()
    var isEmptyList: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    init {
        isEmptyList.value = false
    }

    fun refresh() = sourceLiveData.value?.invalidate()
    /**
     * Each read builds a new switchMap, so an observer should read this once and keep the result.
     */
    val state: LiveData<State>
        get() = Transformations.switchMap(sourceLiveData) {
            it.state
        }
    val stateAfter: LiveData<State>
        get() = Transformations.switchMap(sourceLiveData) {
            it.stateafter
        }

    private fun initializedPagedListBuilder(
        config: PagedList.Config,
        perPage: Int? = null
    ): LivePagedListBuilder<Int, Magento2UserOrderItem> {
        val dataSourceFactory = object : DataSource.Factory<Int, Magento2UserOrderItem>() {
            override fun create(): DataSource<Int, Magento2UserOrderItem> {
                // The source shares viewModelScope, so its pending loads are cancelled when the
                // view model is cleared.
                val dataSource = ComenziAnterioarePageSource(viewModelScope)
                // postValue is used because the paging library may call create off the main
                // thread.
                sourceLiveData.postValue(dataSource)
                return dataSource
            }
        }

        return LivePagedListBuilder<Int, Magento2UserOrderItem>(dataSourceFactory, config)
    }


    /**
     * The source asks only for page numbers, so this size sets the paging library's load and
     * prefetch sizes, not how many orders the server returns.
     */
    val finishOrder = initializedPagedListBuilder(
        PagedList.Config.Builder()
            .setPageSize(10)
            .setEnablePlaceholders(false)
            .build()
    ).setBoundaryCallback(object :
        PagedList.BoundaryCallback<Magento2UserOrderItem>() {
        override fun onZeroItemsLoaded() {
            isEmptyList.postValue(true)
            super.onZeroItemsLoaded()
        }

        override fun onItemAtEndLoaded(itemAtEnd: Magento2UserOrderItem) {
            super.onItemAtEndLoaded(itemAtEnd)
        }

        override fun onItemAtFrontLoaded(itemAtFront: Magento2UserOrderItem) {
            // Resets the flag once a later load, such as one after refresh, delivers items.
            isEmptyList.postValue(false)
            super.onItemAtFrontLoaded(itemAtFront)
        }
    })
        .build()
}
