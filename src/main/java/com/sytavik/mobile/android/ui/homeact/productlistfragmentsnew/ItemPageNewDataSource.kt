/*
 * Pages search or catalog results into a paged list of M2Item, fetching page 1 in loadInitial and
 * each later page in loadAfter from Repository on the IO dispatcher of the given scope. Items go
 * to the paging callbacks, while LiveData fields carry load state, total count, redirect,
 * configurable area and the raw response to observers. The first page is led by a "config" header
 * item, and the last page of a non-catalog query ends with a "footer" item. Paging stops once a
 * page holds fewer items than the page size, shown by a null next key and a FINISH state.
 */
package com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.sytavik.mobile.android.models.SearchQueryData
import com.sytavik.mobile.android.modelsMagento2.M2ConfigurableArea
import com.sytavik.mobile.android.modelsMagento2.M2Item
import com.sytavik.mobile.android.modelsMagento2.M2SearchDataSolrResponse
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.Event
import com.sytavik.mobile.android.utils.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * fromCatalog chooses Repository.getSearchCatalog over getSearch for every page, and page keys are
 * page numbers starting at 1.
 */
class ItemPageNewDataSource(
    private val scope: CoroutineScope,
    val sQuary: SearchQueryData,
    val fromCatalog: Boolean
) : PageKeyedDataSource<Int, M2Item>() {

    /**
     * Initial-load states are wrapped in Event, while stateafter carries plain State values and is
     * posted only by loadAfter.
     */
    var state: MutableLiveData<Event<State>> = MutableLiveData()

    var stateafter: MutableLiveData<State> = MutableLiveData()
    /**
     * Receives the whole initial response, whether it succeeded or failed.
     */
    var categoryList: MutableLiveData<ResultWrapper<M2SearchDataSolrResponse>> = MutableLiveData()

    val itemCount: MutableLiveData<Int> = MutableLiveData()
    val redirect: MutableLiveData<String> = MutableLiveData()
    val configArea: MutableLiveData<M2ConfigurableArea> = MutableLiveData()


    /**
     * The callback is reached only on success with a non-null products.items, so any other outcome
     * is reported through the LiveData fields alone.
     */
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, M2Item>) {

        scope.launch(Dispatchers.IO) {
            try {
                updateState(State.LOADING)
                val result = if (!fromCatalog) {
                    Repository.getSearch(sQuary, 1)
                } else {
                    Repository.getSearchCatalog(sQuary, 1)
                }

                categoryList.postValue(result)
                if (result is ResultWrapper.Success) {
                    updateState(State.DONE)
                    result.value!!.let {

                        if (it.products != null) {
                            itemCount.postValue(it.products.total_item_count)
                        } else {
                            if (it.redirect != null) {
                                // No count: a count of 0 would open the no-results screen over the redirect.
                                redirect.postValue(it.redirect)
                            } else {
                                itemCount.postValue(0)
                            }

                        }
                        configArea.postValue(it.configurableArea)
                        // For example, page 1 with current_item_count 20 and item_count_per_page
                        // 20 gives next key 2, while 7 against 20 sets the key to null and posts
                        // FINISH. If products is null, both counts are null and compare equal, but
                        // nextpage is already null from the safe call.
                        var nextpage = it.products?.current_page_number?.plus(1)
                        val currentCount = it.products?.current_item_count
                        val pageCount = it.products?.item_count_per_page
                        // A short page means this was the last one
                        if (currentCount != pageCount) {
                            state.postValue(Event(State.FINISH))
                            nextpage = null
                        }

                        // The page is built in order: header, fetched items, then an optional
                        // footer.
                        val l: MutableList<M2Item> = mutableListOf()

                        // Header item for the configurable area
                        l.add(
                            M2Item(
                                "10", null, null,
                                null, null, null, null, "config",
                                null, null, null, null, null, null, null, null
                            )
                        )

                        it.products?.items?.let { it1 ->
                            l.addAll(it1)
                            if (nextpage == null) {
                                if (!fromCatalog) {
                                    // Footer item after the last page
                                    l.add(
                                        M2Item(
                                            "11", null, null,
                                            null, null, null, null,
                                            "footer",
                                            null, null, null, null, null, null, null, null
                                        )
                                    )
                                }

                            }

                            // A null previous key tells the paging library there is nothing before
                            // the first page.
                            callback.onResult(
                                l,
                                null,
                                nextpage

                            )
                        }
                    }
                } else {
                    // Loading and any other result types leave the state unchanged.
                    if (result is ResultWrapper.GenericError) {
                        Timber.e("product list --$result")
                        categoryList.postValue(result)
                        updateState(State.ERROR)
                    }
                }
            } catch (ex: Exception) {
                // An exception from the repository call or from the `!!` is turned into an ERROR
                // state, and no result is delivered.
                updateState(State.ERROR)
            }
        }
    }

    /**
     * postValue allows calls from the IO coroutine; values posted in quick succession may be
     * merged, so observers see only the last one.
     */
    fun updateState(state: State) {
        this.state.postValue(Event(state))
    }

    /**
     * Left empty because loadInitial passes a null previous key.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, M2Item>) {

    }


    /**
     * params.key is the next page number handed to the previous onResult call.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, M2Item>) {
        scope.launch(Dispatchers.IO) {
            stateafter.postValue(State.LOADING)
            val result = if (!fromCatalog) {
                Repository.getSearch(sQuary, params.key)
            } else {
                Repository.getSearchCatalog(sQuary, params.key)
            }


            when (result) {


                is ResultWrapper.Success -> {
                    stateafter.postValue(State.DONE)

                    result.value.let {
                        // The same short-page rule as in loadInitial decides whether another page
                        // follows.
                        var nextpage = it?.products?.current_page_number?.plus(1)
                        val currentCount = it?.products?.current_item_count
                        val pageCount = it?.products?.item_count_per_page
                        // A short page means this was the last one
                        if (currentCount != pageCount) {
                            stateafter.postValue(State.FINISH)
                            nextpage = null
                        }
                        val l: ArrayList<M2Item> = arrayListOf()
                        it?.products?.items?.let { it1 ->
                            l.addAll(it1)

                            if (nextpage == null) {
                                // Catalog lists never get a footer item.
                                if (!fromCatalog)
                                l.add(
                                    M2Item("11", null, null, null, null, null,null,"footer",
                                        null, null, null,null,null,null,null,null)
                                )
                            }

                            callback.onResult(
                                l,
                                nextpage

                            )
                        }

                    }


                }

                is ResultWrapper.GenericError -> {

                    // Only the state is posted here, and the callback is not called for this page.
                    stateafter.postValue(State.ERROR)

                }

                is ResultWrapper.Loading -> {}
                else -> {}
            }
        }
    }

}
