/*
 * Pages a user's wishlists from Repository.getUserWhisList into the Android paging library,
 * starting at page 1 and moving forward only. Each load runs on Dispatchers.IO in the supplied
 * scope. It casts the result payload to UserWishlistsPayload and passes its items to the paging
 * callback. The next key is the returned page plus one, or null once page equals pages. Progress
 * goes out through three LiveData fields: state for both kinds of load, stateafter for later
 * pages, and stateData with the raw result of the first load.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentfovarite

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.sytavik.mobile.android.models.SytavikResponse
import com.sytavik.mobile.android.models.UserWishlistsPayload
import com.sytavik.mobile.android.models.Wishlists
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.Event
import com.sytavik.mobile.android.utils.State

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Deprecated(message = "not use")
class FavoriteCatPageSource(private val favoriteScope: CoroutineScope) : PageKeyedDataSource<Int, Wishlists?>() {
    var state: MutableLiveData<Event<State>> = MutableLiveData()
    var stateafter: MutableLiveData<Event<State>> = MutableLiveData()
    /**
     * Holds the whole ResultWrapper of the first load (Loading, then Success or GenericError), so
     * observers can read the payload or error and not only a State.
     */
    var stateData: MutableLiveData<Event<ResultWrapper<Any?>?>?> = MutableLiveData()


    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Wishlists?>) {
        favoriteScope.launch(Dispatchers.IO) {

            try {
                updateState(State.LOADING)
                stateData.postValue(Event(ResultWrapper.Loading))

                val response = Repository.getUserWhisList(1)
                if (response is ResultWrapper.Success) {
                    updateState(State.DONE)
                    stateData.postValue(Event(response))

                    // An empty or missing item list completes the first load with no previous or
                    // next key.
                    if (((response.value as SytavikResponse<*>).payload as UserWishlistsPayload?)?.items.isNullOrEmpty()) {
                        callback.onResult(emptyList(), null, null)
                        return@launch

                    }

                    // For example, page 2 of 5 gives next key 3, while page 5 of 5 is set to null
                    // below.
                    var after: Int? = ((response.value as SytavikResponse<*>).payload as UserWishlistsPayload?)?.page?.plus(1)
                    // Last page reached: no further page to load
                    if (((response.value as SytavikResponse<*>).payload as UserWishlistsPayload?)?.page == ((response.value as SytavikResponse<*>).payload as UserWishlistsPayload?)?.pages) {
                        after = null
                    }

                    ((response.value as SytavikResponse<*>).payload as UserWishlistsPayload?)
                        ?.items?.let { callback.onResult(it, null, after) }

                } else if (response is ResultWrapper.GenericError) {
                    updateState(State.ERROR)
                    stateData.postValue(Event(response))
                    // An error still delivers an empty list with no keys, so the initial load
                    // completes.
                    callback.onResult(emptyList(), null, null)
                }

            } catch (e: Exception) {
                // An exception posts GenericError and ERROR but calls no paging callback.
                stateData.postValue(Event(ResultWrapper.GenericError()))
                updateState(State.ERROR)
            }
        }


    }

    /**
     * Paging only moves forward, and loadInitial always passes a null previous key.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Wishlists?>) {}
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Wishlists?>) {


        favoriteScope.launch(Dispatchers.IO) {

            try {
                stateafter.postValue(Event(State.LOADING))
                // The key is the next page number set by loadInitial or by an earlier loadAfter.
                val currentPage = params.key
                val response = Repository.getUserWhisList(currentPage)
                if (response is ResultWrapper.Success) {
                    updateState(State.DONE)
                    stateafter.postValue(Event(State.DONE))

                    val pages = ((response.value as SytavikResponse<*>).payload as UserWishlistsPayload?)?.pages
                    val after: Int? = ((response.value as SytavikResponse<*>).payload as UserWishlistsPayload?)?.page?.plus(1)
                    // If page is null, the !! throws and the catch below posts ERROR to
                    // stateafter.
                    val page = ((response.value as SytavikResponse<*>).payload as UserWishlistsPayload?)?.page!!
                    // An unknown page count counts as more pages to come. Once page equals pages,
                    // the next key is null.
                    if (pages == null || pages != page) {
                        ((response.value as SytavikResponse<*>).payload as UserWishlistsPayload?)?.items?.let { callback.onResult(it, after) }
                    } else {
                        // Last page reached: no next key
                        ((response.value as SytavikResponse<*>).payload as UserWishlistsPayload?)?.items?.let { callback.onResult(it, null) }
                    }
                } else if (response is ResultWrapper.GenericError) {
                    // An error updates both state and stateafter, but the callback is not called
                    // for this key.
                    updateState(State.ERROR)
                    stateafter.postValue(Event(State.ERROR))
                }
            } catch (e: Exception) {
                stateafter.postValue(Event(State.ERROR))
            }
        }

    }

    /**
     * Wraps each State in an Event and posts it, because callers run on IO threads.
     */
    private fun updateState(state: State) {
        this.state.postValue(Event(state))
    }

}
