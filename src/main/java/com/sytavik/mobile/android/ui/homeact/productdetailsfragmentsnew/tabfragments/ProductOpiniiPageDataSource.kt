/*
 * Loads a product's reviews page by page for a paged list, using the page number as the key. Each
 * load runs in the owning view model's coroutine scope and asks the repository for one page with
 * the chosen sort. It then hands the items back with the next page number. The progress of every
 * load is posted to state, while stateInitial reports only the first page, which the view model
 * exposes to the screen.
 */
package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PageKeyedDataSource

import com.sytavik.mobile.android.modelsMagento2.ReviewItem
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.Event
import com.sytavik.mobile.android.utils.State

import kotlinx.coroutines.launch

class ProductOpiniiPageDataSource (
    val opiniiViewModel: ProductOpiniiViewModel,
    val sku:String,
    val order:String?)
    : PageKeyedDataSource<Int, ReviewItem>(){

    /**
     * Posted LOADING, then DONE or ERROR, on every page load, initial or later.
     */
    var state = MutableLiveData<Event<com.sytavik.mobile.android.utils.State>>()
    /**
     * Same states, but set only by loadInitial, so a screen can tell a fresh load from an append.
     */
    var stateInitial = MutableLiveData<Event<com.sytavik.mobile.android.utils.State>>()

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, ReviewItem>) {
        opiniiViewModel.viewModelScope.launch {
            try {

                updateState(State.LOADING)
                stateInitial.postValue(Event(State.LOADING))
                // Without a chosen order, reviews are sorted by rating date.
                val sort = order ?: SortOrderOpinii.RATINGDATE.restText
                val call =  Repository.getProductReviews(sku, sort, 1)
                when (call) {
                    is ResultWrapper.Success -> {
                        stateInitial.postValue(Event(State.DONE))
                        updateState(State.DONE)
                        val res = call.value
                        // The key for the next load is the page the server returned plus one, e.g.
                        // page 1 gives key 2; a null page gives a null key, which ends paging.
                        val nextpage = res?.page?.plus(1)
                        res?.items?.let {
                            callback.onResult(
                                it,
                                null,
                                nextpage
                            )
                        }
                    }
                    else -> {
                        stateInitial.postValue(Event(State.ERROR))
                        updateState(State.ERROR)
                    }
                }
            } catch (exception: Exception) {
                // Any exception from the request is reported as an error instead of escaping the
                // coroutine.
                stateInitial.postValue(Event(State.ERROR))
                updateState(State.ERROR)
            }
        }
    }

    /**
     * Paging does not call this for earlier pages because loadInitial passes a null previous key.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ReviewItem>) {

    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ReviewItem>) {
        opiniiViewModel.viewModelScope.launch {
            try {

                updateState(State.LOADING)

                val sort = order ?: SortOrderOpinii.RATINGDATE.restText
                // params.key is the next page number handed back by the previous load.
                val call =  Repository.getProductReviews(sku,sort,params.key)
                when (call) {
                    is ResultWrapper.Success -> {
                        updateState(State.DONE)
                        val res = call.value
                        val nextpage = res?.page?.plus(1)
                        res?.items?.let { callback.onResult(it, nextpage) }
                    }
                    else -> updateState(State.ERROR)
                }
            } catch (exception: Exception) {
                updateState(State.ERROR)
            }
        }
    }

    private fun updateState(state: com.sytavik.mobile.android.utils.State) {
        // postValue lets the state be set from any thread; quick successive posts may merge, so
        // observers may see only the last one.
        this.state.postValue(Event(state))
    }
}
