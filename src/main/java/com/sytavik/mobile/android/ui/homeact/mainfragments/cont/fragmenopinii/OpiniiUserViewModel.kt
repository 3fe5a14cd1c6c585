/*
 * Builds the paged list of review items and exposes the state of whichever OpiniiUserPageSource is
 * loading it. The Paging factory creates a new source whenever one is needed and posts it to
 * sourceLiveData. state, stateAfter and error all read through that field, so they follow the
 * latest source. A boundary callback sets isEmptyList when the first load returns nothing and
 * isFirstItemLoaded when the first item arrives. getUserWishList exposes the same LiveData as
 * userOpiniiLiveData.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmenopinii

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.sytavik.mobile.android.models.GeneralErrors
import com.sytavik.mobile.android.modelsMagento2.ReviewItem
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.Event
import com.sytavik.mobile.android.utils.State

class OpiniiUserViewModel : ViewModel() {

    val sourceLiveData =
            MutableLiveData<OpiniiUserPageSource>()

    var isEmptyList = MutableLiveData<Boolean>().apply { value = false }
    var isFirstItemLoaded = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Each read of this getter builds a new switchMap, so callers should read it once and observe
     * that instance; stateAfter below works the same way.
     */
    val state: LiveData<Event<State>>
        get() = Transformations.switchMap(sourceLiveData, OpiniiUserPageSource::state)

    val stateAfter: LiveData<State>
        get() = Transformations.switchMap(sourceLiveData, OpiniiUserPageSource::stateafter)

    private var userOpiniiLiveData: LiveData<PagedList<ReviewItem>>
    /**
     * Reads the current source's stateError directly. It is null until a posted source has reached
     * sourceLiveData, and also while that source holds no error.
     */
    val error: ResultWrapper<GeneralErrors>?
        get() {

            return sourceLiveData.value?.stateError?.value
        }


    var getUserWishList: LiveData<PagedList<ReviewItem>>


    init {


        // Loads 10 items first and then 10 per page. Placeholders are off, so the list grows only
        // by items that have actually loaded.
        val config = PagedList.Config.Builder().apply {
            setPageSize(10)
            setInitialLoadSizeHint(10)
            setEnablePlaceholders(false)
        }.build()

        userOpiniiLiveData =
                initializedPagedListBuilder(config).setBoundaryCallback(object : PagedList.BoundaryCallback<ReviewItem>() {
                    // postValue can be called from any thread, so these flags can be set wherever
                    // Paging runs its boundary callbacks.
                    override fun onZeroItemsLoaded() {
                        isEmptyList.postValue(true)
                        super.onZeroItemsLoaded()
                    }

                    override fun onItemAtFrontLoaded(itemAtFront: ReviewItem) {
                        isFirstItemLoaded.postValue(true)
                        super.onItemAtFrontLoaded(itemAtFront)
                    }
                }).build()
        getUserWishList = userOpiniiLiveData


    }


    private fun initializedPagedListBuilder(
            config: PagedList.Config, perPage: Int? = null
    ): LivePagedListBuilder<Int, ReviewItem> {


        val dataFactory = object : DataSource.Factory<Int, ReviewItem>() {
            override fun create(): DataSource<Int, ReviewItem> {

                // Paging calls create when the list is first built and again after the current
                // source is invalidated. Each source runs in viewModelScope, so its work ends with
                // this ViewModel. postValue is used because create may run off the main thread.
                val source = OpiniiUserPageSource(viewModelScope)
                sourceLiveData.postValue(source)

                return source
            }
        }
        return LivePagedListBuilder(dataFactory, config)
    }
}
