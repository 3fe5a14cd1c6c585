/*
 * Pages a user's ordered products from the repository for a paged list, and launches each load on
 * the IO dispatcher in the supplied scope. loadInitial fetches page 1, and loadAfter fetches the
 * page held in its key. Each one uses the response's page plus one as the next key. loadBefore
 * does nothing, so paging only moves forward. Load progress is posted to state as LOADING and then
 * DONE.
 */
package com.sytavik.mobile.android.ui.homeact.productdetailfragment.fragments

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.sytavik.mobile.android.modelsMagento2.Magento2UserOrderProdItem
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.State

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Deprecated("not use")
class ContProduseRecentePageDataSource(val contViewModel: CoroutineScope, val perPage: Int? = null) : PageKeyedDataSource<Int, Magento2UserOrderProdItem>() {

    /**
     * Observers see LOADING when a load starts, and DONE on success or on an exception. postValue
     * is used because loads run off the main thread.
     */
    var state: MutableLiveData<State> = MutableLiveData()

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Magento2UserOrderProdItem>) {
        contViewModel.launch(Dispatchers.IO) {
            try {
                updateState(State.LOADING)
                // A non-Success result calls no callback and leaves state at LOADING; a thrown
                // exception ends the load with an empty list.
                when (val response = Repository.getOrderLastProducts(1, perPage)) {
                    is ResultWrapper.Success -> {
                        updateState(State.DONE)
                        if (response.value?.items == null) {
                            callback.onResult(emptyList(), null, null)
                        } else {

                            // Given a page size, the initial page is the only page: nextKey is
                            // null, so loadAfter is never called. With no page size, a response
                            // for page 1 gives nextKey 2.
                            val nextKey = if (perPage == null) response.value?.page?.plus(1) else null
                            response.value?.items?.let { callback.onResult(it, null, nextKey) }
                        }
                    }
                    else -> {}
                }
            } catch (exception: Exception) {
                updateState(State.DONE)
                callback.onResult(emptyList(), null, null)
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Magento2UserOrderProdItem>) {
        //do nothing
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Magento2UserOrderProdItem>) {
        contViewModel.launch(Dispatchers.IO) {
            try {
                updateState(State.LOADING)
                // Later pages are requested with only the page key, without perPage.
                when (val response = Repository.getOrderLastProducts(params.key)) {
                    is ResultWrapper.Success -> {
                        updateState(State.DONE)
                        // A null page in the response gives a null next key, which ends paging.
                        val nextKey = response.value?.page?.plus(1)

                        response.value?.items?.let { callback.onResult(it, nextKey) }
                    }
                    else -> {}
                }
            } catch (exception: Exception) {
                // An exception delivers an empty page with no next key, which also stops further
                // loads.
                updateState(State.DONE)
                callback.onResult(emptyList(), null)
            }
        }
    }

    private fun updateState(state: State) {
        this.state.postValue(state)
    }
}
