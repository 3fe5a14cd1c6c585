/*
 * Loads the user's previous orders page by page for the paging library, calling the repository on
 * the IO dispatcher inside the given coroutine scope. The first load always asks for page 1 and
 * reports progress through state. Later pages are keyed by page number and report through
 * stateafter. Each response's page and page count decide the next key, and a null key ends paging.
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
 * The scope decides how long the launched loads live, so loads stop when that scope is cancelled.
 */
class ComenziAnterioarePageSource(
    val contViewModel: CoroutineScope
) : PageKeyedDataSource<Int, Magento2UserOrderItem>() {
    /**
     * Tracks only the initial load, while stateafter tracks every following page, so the UI can
     * tell a first-page failure from a failure further down the list.
     */
    var state: MutableLiveData<State> = MutableLiveData()
    var stateafter: MutableLiveData<State> = MutableLiveData()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Magento2UserOrderItem>
    ) {
        // The callback is called later from the IO coroutine, which the paging library allows for
        // this data source, and the requested load size is ignored.
        contViewModel.launch(Dispatchers.IO) {
            try {
                updateState(State.LOADING)
                when (val responsePaged = Repository.getAllOrder(pageNr = 1)) {
                    is ResultWrapper.Success -> {
                        updateState(State.DONE)
                        // Elvis binds tighter than != here, so the test is page != (pages ?:
                        // total). For example, page 1 of 3 gives next key 2, and page 3 of 3 gives
                        // null.
                        val nextPage =
                            if (responsePaged.value?.page != responsePaged.value?.pages ?: responsePaged.value?.total) responsePaged.value?.page?.plus(
                                1
                            )
                            else null
                        if (responsePaged.value?.items.isNullOrEmpty()) {
                            // An empty first page with no next key produces zero items, which
                            // fires onZeroItemsLoaded in the view model's boundary callback.
                            callback.onResult(emptyList(), null, null)
                        } else {
                            // The earlier isNullOrEmpty check makes the !! hold here, and the
                            // previous key stays null, so the paging library never calls
                            // loadBefore.
                            callback.onResult(responsePaged.value?.items!!, null, nextPage)
                        }
                    }
                    is ResultWrapper.GenericError -> {
                        // On an error the callback is never called, so the list keeps no items
                        // until refresh creates a new source.
                        updateState(State.ERROR)
                    }
                    // Other results leave the state unchanged
                    else -> {
                    }
                }
            } catch (e: Exception) {
                updateState(State.ERROR)
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Magento2UserOrderItem>
    ) {

    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Magento2UserOrderItem>
    ) {
        contViewModel.launch(Dispatchers.IO) {
            try {
                stateafter.postValue(State.LOADING)
                when (val responsePaged = Repository.getAllOrder(params.key)) {
                    is ResultWrapper.Success -> {
                        stateafter.postValue(State.DONE)
                        // Same test as in loadInitial. If page is null while pages or total is
                        // set, the !! throws, and the catch turns that into ERROR.
                        val key =
                            (if (responsePaged.value?.pages ?: responsePaged.value?.total != responsePaged.value?.page)
                                responsePaged.value?.page?.plus(
                                    1
                                )!!
                            else null);
                        // If items is null the callback is skipped, so no further page is
                        // requested.
                        responsePaged.value?.items?.let { callback.onResult(it, key) }
                    }
                    is ResultWrapper.GenericError -> {
                        stateafter.postValue(State.ERROR)
                    }
                    // Other results leave the state unchanged
                    else -> {
                    }
                }
            } catch (e: Exception) {
                stateafter.postValue(State.ERROR)
            }
        }
    }

    private fun updateState(state: State) {
        this.state.postValue(state)
    }
}
