/*
 * Loads a user's saved addresses page by page from Repository.getUserAdreses into a
 * PageKeyedDataSource. A Magento2Address list is paged either from the shipping or the billing
 * list, chosen by tip. Each load runs as a coroutine on Dispatchers.IO in the supplied scope, and
 * results reach the UI through LiveData fields that are set with postValue and wrapped in Event.
 * loadInitial fetches page 1 and reports loading, result, emptiness and the shared sAdr flags.
 * loadAfter fetches later pages and reports only through stateafter, and loadBefore does nothing,
 * so paging moves forward only.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.sytavik.mobile.android.modelsMagento2.Magento2Address
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.Event
import com.sytavik.mobile.android.utils.State

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * When tip equals TipAdres.LIVRARE.tip, the shipping_addresses list is paged; any other value
 * pages billing_addresses.
 */
class AdreseUserPageSource( val adreseViewModel: CoroutineScope, val tip:Int) :
    PageKeyedDataSource<Int, Magento2Address>() {

    var stateafter : MutableLiveData<Event<State>> = MutableLiveData()
    var state2 : MutableLiveData<Event<ResultWrapper<Any>>> = MutableLiveData()

    var stateLiv : MutableLiveData<Event<ResultWrapper<Any>>> = MutableLiveData()
    var stateBil : MutableLiveData<Event<ResultWrapper<Any>>> = MutableLiveData()

    var stateLivEmp : MutableLiveData<Event<Boolean>> = MutableLiveData()
    var stateBilEmp : MutableLiveData<Event<Boolean>> = MutableLiveData()

    var stateAdr: MutableLiveData<AdrState> = MutableLiveData()

    /**
     * A single shared instance that loadInitial mutates and reposts, so observers of stateAdr get
     * the same object each time. Only the flag for the current tip is updated, and the other flag
     * stays true from construction.
     */
    val sAdr = AdrState(true,true)

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Magento2Address>
    ) {
        adreseViewModel.launch(Dispatchers.IO) {
            try {
                state2.postValue(Event(ResultWrapper.Loading))
                // The first load always requests page 1 and ignores the key and size hints in
                // params.
                val response = Repository.getUserAdreses(1)
                if (response is ResultWrapper.Success) {
                        state2.postValue(Event(response))
                        if(tip==TipAdres.LIVRARE.tip){
                            stateLiv.postValue(Event(response))
                            // isNullOrEmpty is also true when value is null, so a missing body
                            // counts as empty and ends paging with no keys.
                            if(response.value?.shipping_addresses.isNullOrEmpty()){
                                stateLivEmp.postValue(Event(true))
                                sAdr.liv = true
                                callback.onResult(emptyList(), null, null)
                            }else{
                                stateLivEmp.postValue(Event(false))
                                sAdr.liv = false
                                val next: Int? =
                                    if (response.value?.page != response.value?.pages && response.value!=null) {
                                        response.value!!.page + 1
                                    } else {
                                        null
                                    }
                                response.value?.shipping_addresses?.let {
                                    callback.onResult(it, null, next)
                                }
                            }
                        }else{
                            stateBil.postValue(Event(response))
                            if(response.value?.billing_addresses.isNullOrEmpty()){
                                stateBilEmp.postValue(Event(true))
                                sAdr.bil = true
                                callback.onResult(emptyList(), null, null)
                            }else{
                                stateBilEmp.postValue(Event(false))
                                sAdr.bil = false
                                val next: Int? =
                                    if (response.value?.page != response.value?.pages && response.value!=null) {
                                        response.value!!.page + 1
                                    } else {
                                        null
                                    }
                                response.value?.billing_addresses?.let {
                                    callback.onResult(it, null, next)
                                }
                            }
                        }
                    // This is posted only on Success, after the emptiness flag for the chosen list
                    // has been set.
                    stateAdr.postValue(sAdr)

                } else if (response is ResultWrapper.GenericError) {
                    // The callback is not invoked here. A result that is neither Success nor
                    // GenericError posts nothing after Loading.
                    updateState(State.ERROR)
                    state2.postValue(Event(response))
                }
            } catch (e: Exception) {
                // This also catches exceptions thrown while the callback is running.
                updateState(State.ERROR)
                state2.postValue(Event(ResultWrapper.GenericError()))
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Magento2Address>
    ) {
        // Not implemented
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Magento2Address>
    ) {
        adreseViewModel.launch(Dispatchers.IO) {
            try {
                // Later pages do not touch state2, the per-list states or the emptiness flags.
                updateState(State.LOADING)
                val response = Repository.getUserAdreses(params.key)
                if (response is ResultWrapper.Success) {
                    updateState(State.DONE)
                    //assigning next key if we have next page
                    val next: Int? =
                        if (response.value?.pages == response.value?.page) {
                            null
                        } else {
                            // If page is missing, this throws IllegalStateException, which the
                            // catch below turns into State.ERROR.
                            checkNotNull(response.value?.page?.plus(1))
                            response.value!!.page.plus(1)
                        }
                    if(tip==TipAdres.LIVRARE.tip){
                        // When the list is null, the callback is not called for this page.
                        response.value?.shipping_addresses?.let {
                            callback.onResult(it, next)
                        }
                    }else{
                        response.value?.billing_addresses?.let {
                            callback.onResult(it, next)
                        }
                    }
                } else if (response is ResultWrapper.GenericError) {
                    updateState(State.ERROR)
                }
            } catch (e: Exception) {
                updateState(State.ERROR)
            }
        }
    }

    /**
     * Posts the new paging state for the UI.
     *
     * @param state the new state
     */
    private fun updateState(state: State) {
        // postValue lets this run from the IO coroutine. If several posts happen before the main
        // thread runs, observers may see only the last one.
        stateafter.postValue(Event(state))
    }
}
