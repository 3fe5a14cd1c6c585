/*
 * Supplies ReviewItem pages from Repository.getUserOpinii to the Paging library, running each
 * request on the IO dispatcher of the given scope. loadInitial always asks for page 1 and reports
 * through state (wrapped in Event), and also through stateError on a generic error. loadAfter
 * requests the key handed back by the previous load and reports through stateafter. Keys are page
 * numbers, and paging stops once a load returns a null next key.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmenopinii

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.sytavik.mobile.android.models.GeneralErrors
import com.sytavik.mobile.android.modelsMagento2.ReviewItem
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.Event
import com.sytavik.mobile.android.utils.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OpiniiUserPageSource(private val opiniiScope: CoroutineScope) : PageKeyedDataSource<Int, ReviewItem>() {

    var state:MutableLiveData<Event<State>> = MutableLiveData()
    var stateError:MutableLiveData<ResultWrapper<GeneralErrors>> = MutableLiveData()
    var stateafter:MutableLiveData<State> = MutableLiveData()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ReviewItem>
    ) {
        // The work runs off the main thread, which is why every LiveData update uses postValue.
        opiniiScope.launch(Dispatchers.IO) {
            try {
                updateState(State.LOADING)
                when (val response = Repository.getUserOpinii(1)) {

                    is ResultWrapper.Success -> {
                        // Null or empty items give null keys, so no later page is requested.
                        if (response.value?.items.isNullOrEmpty()) {
                            callback.onResult(emptyList(), null, null)

                        } else {
                            // The next key is the returned page plus one; for example, page 1
                            // gives key 2.
                            callback.onResult(response.value?.items!!, null, response.value?.page?.plus(1))
                        }
                        updateState(State.DONE)
                    }

                    is ResultWrapper.GenericError -> {
                        // The error is posted before the ERROR state so that it is already in
                        // place when observers react.
                        stateError.postValue(response)
                        updateState(State.ERROR)
                        callback.onResult(emptyList(), null, null)
                    }

                    else -> {
                    }
                }
            }catch (e:Exception){
                // An exception only flags ERROR; stateError keeps whatever value it held before.
                updateState(State.ERROR)
            }
        }
    }


    private fun updateState(state: State){
        this.state.postValue(Event(state))
    }

    /**
     * loadInitial always passes a null previous key, so the Paging library never calls this.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ReviewItem>
    ) {
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ReviewItem>
    ) {
        opiniiScope.launch(Dispatchers.IO) {
            try {
                stateafter.postValue(State.LOADING)
                when (val response = Repository.getUserOpinii(params.key)) {

                    is ResultWrapper.Success -> {
                        // No next key once the current page is the last one
                        val pagesMagento: Int? = if (response.value?.pages != response.value?.page!!) {
                            response.value?.page?.plus(1)
                        } else null

                        response.value?.items?.let {
                            callback.onResult(it, pagesMagento)
                        }
                        stateafter.postValue(State.DONE)

                    }
                    else -> {
                        // Any non-Success result, GenericError included, only posts ERROR; no
                        // error details are published for later pages.
                        stateafter.postValue(State.ERROR)
                    }
                }
            }catch (e:Exception){
                stateafter.postValue(State.ERROR)

            }

        }
    }
}
