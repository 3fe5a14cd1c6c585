/*
 * Loads the user's active orders page by page for the paging library. Each page is fetched from
 * Repository.getActiveOrder on the IO dispatcher of the coroutine scope passed in. loadInitial
 * always asks for page 1 and reports progress through state. loadAfter requests the page number
 * returned as the previous next key and reports progress through stateafter. Each successful
 * response gives page + 1 as the next key until the page equals the page count, and nothing is
 * ever loaded backwards.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.sytavik.mobile.android.modelsMagento2.Magento2UserOrderItem
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every fetch runs as a child of this scope, so cancelling the scope cancels any load in flight.
 */
class ComenziActivePageSource(val contViewModel: CoroutineScope) : PageKeyedDataSource<Int, Magento2UserOrderItem>() {

    /**
     * Progress of the first page only: LOADING, then DONE or ERROR.
     */
    var state: MutableLiveData<State> = MutableLiveData()
    /**
     * Progress of each later page, kept separate from state.
     */
    var stateafter: MutableLiveData<State> = MutableLiveData()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Magento2UserOrderItem>
    ) {
        // The coroutine runs on an IO thread rather than the main thread, so values are sent with
        // postValue.
        contViewModel.launch(Dispatchers.IO) {
            try {
                updateState(State.LOADING)
                // The requested key and load size in params are ignored, and no page size is
                // passed to the repository.
                val result = Repository.getActiveOrder(1)
                if (result is ResultWrapper.Success) {
                    updateState(State.DONE)

                    val orderHistoryList = result.value.items

                    // A null or empty list ends paging with no keys, which makes the view model's
                    // boundary callback report zero items.
                    if (orderHistoryList.isNullOrEmpty()) {
                        // data source is empty
                        callback.onResult(listOf(), null, null)
                        return@launch
                    }

                    // next key is the following page, or none on the last page
                    val nextKey = if (result.value.page != (result.value.pages ?: result.value.total)) {
                        // Example: page 1 of 3 pages gives key 2, and page 3 of 3 gives null. When
                        // pages is null, page is compared with total instead.
                        result.value.page?.plus(1)
                    } else {
                        null
                    }

                    orderHistoryList?.let {
                        callback.onResult(
                            orderHistoryList,
                            null,
                            nextKey)
                    }
                } else if (result is ResultWrapper.GenericError) {
                    // Only a GenericError result posts ERROR here; a thrown exception is caught
                    // below and also posts ERROR.
                    updateState(State.ERROR)
                }
            } catch (exception: Exception) {
                updateState(State.ERROR)
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Magento2UserOrderItem>) {
        contViewModel.launch(Dispatchers.IO) {
            try {
                stateafter.postValue(State.LOADING)
                // params.key is the next key returned by the previous load.
                val result = Repository.getActiveOrder(params.key)
                if (result is ResultWrapper.Success) {
                    stateafter.postValue(State.DONE)

                    val responseItems = result.value.items
                    // next key is the following page, or none on the last page
                    val key = if (result.value.pages ?: result.value.total != result.value.page) {
                        // The elvis operator binds tighter than !=, so the test compares (pages ?:
                        // total) with page, the same as in loadInitial. A null page makes !!
                        // throw, and the catch then posts ERROR.
                        result.value.page?.plus(1)!!
                    } else {
                        null
                    }

                    responseItems?.let {
                        callback.onResult(
                            responseItems,
                            key)
                    }
                } else if (result is ResultWrapper.GenericError) {
                    stateafter.postValue(State.ERROR)
                }
            } catch (exception: Exception) {
                stateafter.postValue(State.ERROR)
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Magento2UserOrderItem>
    ) {
        // only forward paging is used
    }

    /**
     * Posts to state from any thread; only loadInitial calls it.
     */
    private fun updateState(state: State) {
        this.state.postValue(state)
    }
}
