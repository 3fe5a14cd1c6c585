/*
 * Builds a LiveData of PagedList whose factory creates a new ProdusOrderPageSource on each
 * invalidation and publishes it in sourceLiveData. The state, after and stateData properties
 * switch to whichever source was published last, so observers follow reloads. The factory reads
 * the order field when it creates a source, so a new order takes effect only after refresh
 * invalidates the current source. A boundary callback raises flags when the list is empty or its
 * first item has loaded.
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
import com.sytavik.mobile.android.modelsMagento2.Magento2UserOrderProdItem
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.Event
import com.sytavik.mobile.android.utils.State
import timber.log.Timber

class ProduseOrderViewModel : ViewModel() {
    /**
     * Holds a sort key from SortOrderProduct; the default is the most recent first.
     */
    var order: String = SortOrderProduct.RECENTE.restText

    val sourceLiveData = MutableLiveData<ProdusOrderPageSource>()
    private lateinit var userOrderProdLiveData: LiveData<PagedList<Magento2UserOrderProdItem>>
    lateinit var isEmptyList: MutableLiveData<Boolean>
    lateinit var isFirstItemLoaded: MutableLiveData<Boolean>

    lateinit var getUserWishList: LiveData<PagedList<Magento2UserOrderProdItem>>

    fun refresh() {
        // Does nothing until a source has been posted, since the value is null before then.
        sourceLiveData.value?.invalidate()
    }

    init {
        isEmptyList = MutableLiveData(false)
        isFirstItemLoaded = MutableLiveData(false)

        val config: PagedList.Config =
            PagedList.Config.Builder()
                .setPageSize(10)
                .setEnablePlaceholders(false)
                .build()
        userOrderProdLiveData = initializedPagedListBuilder(config)
            .setBoundaryCallback(object : PagedList.BoundaryCallback<Magento2UserOrderProdItem>() {
                override fun onZeroItemsLoaded() {
                    // Set to true here and never reset inside this class.
                    isEmptyList.postValue(true)
                    super.onZeroItemsLoaded()
                }

                override fun onItemAtFrontLoaded(itemAtFront: Magento2UserOrderProdItem) {
                    Timber.d("testaa  zero i3")
                    isFirstItemLoaded.postValue(true)
                    super.onItemAtFrontLoaded(itemAtFront)
                }
            })
            .build()

        getUserWishList = userOrderProdLiveData
    }

    private fun initializedPagedListBuilder(
        config: PagedList.Config,
        perPage: Int? = null
    ): LivePagedListBuilder<Int, Magento2UserOrderProdItem> {

        val dataSourceFactory = object : DataSource.Factory<Int, Magento2UserOrderProdItem>() {
            override fun create(): DataSource<Int, Magento2UserOrderProdItem> {
                val source = ProdusOrderPageSource(
                    viewModelScope, order
                )
                // postValue is used because the paging library may call create() off the main
                // thread, where setValue would throw.
                sourceLiveData.postValue(source)
                return source
            }
        }

        return LivePagedListBuilder(dataSourceFactory, config)
    }

    /**
     * Each read of this getter builds a new switchMap LiveData, so it should be read once and then
     * observed.
     */
    val state: LiveData<Event<State>>
        get() = Transformations.switchMap(
            sourceLiveData,
            ProdusOrderPageSource::state
        )
    val after: LiveData<Event<State>>
        get() = Transformations.switchMap(
            sourceLiveData,
            ProdusOrderPageSource::stateafter
        )

    val stateData: LiveData<Event<ResultWrapper<Any>>>
        get() = Transformations.switchMap(
            sourceLiveData,
            ProdusOrderPageSource::stateData
        )
}
