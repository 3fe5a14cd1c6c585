/*
 * Feeds a paged list with the products of one order, fetched a page at a time from
 * Repository.getOrderLastProducts using 1-based page numbers as keys. loadInitial always asks for
 * page 1 and reports progress on state and the raw result on stateData. loadAfter asks for the key
 * handed back by the previous load and reports only on stateafter. Both run on favoriteScope on
 * the IO dispatcher, so every LiveData update goes through postValue. loadBefore is empty, so the
 * list only grows forward.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.sytavik.mobile.android.modelsMagento2.Magento2UserOrderProdItem
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.Event
import com.sytavik.mobile.android.utils.State

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProdusOrderPageSource(private val favoriteScope: CoroutineScope , private val order:String)
    : PageKeyedDataSource<Int, Magento2UserOrderProdItem>() {
    /**
     * Progress of the first page only; later pages report on stateafter.
     */
    var state:MutableLiveData<Event<State>> = MutableLiveData()
    var stateafter:MutableLiveData<Event<State>> = MutableLiveData()
    /**
     * Carries the Loading, Success or GenericError wrapper of the first-page request, so observers
     * can read the response itself.
     */
    var stateData:MutableLiveData<Event<ResultWrapper<Any>>> = MutableLiveData()

    override fun loadInitial(
            params: LoadInitialParams<Int>,
            callback: LoadInitialCallback<Int, Magento2UserOrderProdItem>
    ) {
        favoriteScope.launch(Dispatchers.IO) {
            try {
                updateState(State.LOADING)
                stateData.postValue(Event(ResultWrapper.Loading))
                val response =
                    Repository.getOrderLastProducts(1, order = order)
                if (response is ResultWrapper.Success) {
                    updateState(State.DONE)
                    stateData.postValue(Event(response))
                    // A null or empty item list ends the list with no keys on either side.
                    response.value?.items.let {
                        if (it.isNullOrEmpty()) {
                            callback.onResult(listOf(), null, null)
                            return@launch
                        }
                        var nextPage: Int? = response.value?.page?.plus(1)
                          // Elvis binds tighter than ==, so this reads page == (pages ?: total);
                          // for example page 3 of 3 gives no next key, while page 2 of 3 gives key
                          // 3.
                          if (response.value?.page == response.value?.pages ?: response.value?.total)
                             nextPage = null
                        response.value?.items?.let {
                            callback.onResult(it, null, nextPage)
                        }
                    }
                }else if(response is ResultWrapper.GenericError){
                        updateState(State.ERROR)
                        stateData.postValue(Event(response))

                }

            } catch (e: Exception) {
                updateState(State.ERROR)
                // Any thrown exception is reported as a GenericError built without arguments.
                stateData.postValue(Event(ResultWrapper.GenericError()))
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Magento2UserOrderProdItem>) {
        favoriteScope.launch(Dispatchers.IO) {
            try {
                stateafter.postValue(Event(State.LOADING))
                // params.key is the nextPage passed to an earlier callback.
                val response = Repository.getOrderLastProducts(params.key, order = order)
                if (response is ResultWrapper.Success) {
                    stateafter.postValue(Event(State.DONE))
                    var nextPage: Int? = response.value?.page?.plus(1)
                   // Same stop rule as the first page, here written as (pages ?: total) == page.
                   if (response.value?.pages ?: response.value?.total == response.value?.page)
                        nextPage = null
                       // When items is null the callback is not called.
                       response.value?.items?.let {
                            callback.onResult(it, nextPage)
                        }
                }else if(response is ResultWrapper.GenericError){
                        stateafter.postValue(Event(State.ERROR))

                }
            } catch (e: Exception) {
                stateafter.postValue(Event(State.ERROR))

            }
        }
    }


    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Magento2UserOrderProdItem>) {
    }

    private fun updateState(state:State) {
        this.state.postValue(Event(state))
    }

}
