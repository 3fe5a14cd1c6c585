/*
 * Loads one wishlist's products page by page for a paged list, fetching each page from the
 * repository on the IO dispatcher inside the supplied scope. loadInitial always requests page 1
 * and reports through both state and stateData, which carries the raw repository result. loadAfter
 * requests the key returned by the previous page and reports only through stateafter. Each
 * successful load hands back the next page key, or null on the last page, which stops further
 * loading. loadBefore does nothing, so earlier pages are never requested.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentfovarite

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.sytavik.mobile.android.modelsMagento2.Magento2UserWishListItemPayload
import com.sytavik.mobile.android.modelsMagento2.Magento2UserWishListItemProd
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.Event
import com.sytavik.mobile.android.utils.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FavoriteProdusPageSource(
    private val favoriteScope: CoroutineScope,
    private val id :Int,
    private val order :String,
) : PageKeyedDataSource<Int, Magento2UserWishListItemProd>(){

    /**
     * Events for the initial load; stateafter carries the same LOADING, DONE and ERROR cycle for
     * later pages.
     */
    var state: MutableLiveData<Event<State>> = MutableLiveData()
    var stateafter: MutableLiveData<Event<State>> = MutableLiveData()

    var stateData: MutableLiveData<Event<ResultWrapper<Any>>> = MutableLiveData()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Magento2UserWishListItemProd>
    ) {
        favoriteScope.launch(Dispatchers.IO) {
            try {
                updateState(State.LOADING)
                stateData.postValue(Event(ResultWrapper.Loading))
                // id selects the wishlist, and order is passed unchanged to every request.
                val response = Repository.getUserWhisListProducst(id, 1, order)

                if (response is ResultWrapper.Success ){
                    updateState(State.DONE)
                    stateData.postValue(Event(response))
                    val wishlist = response.value as? Magento2UserWishListItemPayload
                    // A missing payload or an empty item list completes the load with no rows and
                    // no next key, so paging stops.
                    if (wishlist?.items.isNullOrEmpty()){
                        callback.onResult(emptyList(), null,null)
                        return@launch
                    }
                    // Example: page 2 with last_page 5 gives key 3; page 5 of 5 gives null below.
                    val nextPage = if (wishlist!!.page != null) wishlist.page + 1 else null
                    // no next page once the last page is reached
                    val lastpage = if (wishlist?.page == wishlist?.last_page) null else nextPage
                    wishlist?.items?.let { callback.onResult(it, null, lastpage)}
                } else if ((response is ResultWrapper.GenericError)){
                    updateState(State.ERROR)

                    stateData.postValue(Event(response))
                }
            } catch (e: Exception){
                // Any thrown exception, including a failed non-null assertion, is reported as a
                // GenericError with no details.
                updateState(State.ERROR)
                stateData.postValue(Event(ResultWrapper.GenericError()))
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Magento2UserWishListItemProd>
    ) {
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Magento2UserWishListItemProd>
    ) {
        favoriteScope.launch(Dispatchers.IO) {
            try {
                stateafter.postValue(Event(State.LOADING))
                // params.key is the next page number returned by the previous load.
                val response = Repository.getUserWhisListProducst(id, params.key, order)
                if (response is ResultWrapper.Success ){
                    stateafter.postValue(Event(State.DONE))
                    val wishlist = response.value as? Magento2UserWishListItemPayload
                    // Same last-page rule as the initial load: when page equals last_page paging
                    // ends, otherwise the key is page + 1.
                    val lastpage = if (wishlist!!.last_page == wishlist.page){
                        null
                    } else wishlist.page?.plus(1)

                    wishlist.items?.let { callback.onResult(it, lastpage) }
                } else if ((response is ResultWrapper.GenericError)){
                    stateafter.postValue(Event(State.ERROR))
                }
            } catch (e: Exception){
                stateafter.postValue(Event(State.ERROR))
            }
        }
    }

    private fun updateState(state: State) {
        this.state.postValue(Event(state))
    }
}
