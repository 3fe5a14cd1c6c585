/*
 * Exposes a paged list of M2Item loaded through ItemPageNewDataFactory, plus side streams that
 * follow the factory's current data model. Changing the query hands the filter to the factory and
 * invalidates the active source, which makes the paging library request a new one. Wishlist and
 * feedback calls are separate one-shot LiveData streams that emit Loading and then the repository
 * result.
 */
package com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.sytavik.mobile.android.models.SearchQueryData
import com.sytavik.mobile.android.modelsMagento2.FeedbackSearchM2
import com.sytavik.mobile.android.modelsMagento2.M2ConfigurableArea
import com.sytavik.mobile.android.modelsMagento2.M2Item
import com.sytavik.mobile.android.modelsMagento2.M2SearchDataSolrResponse
import com.sytavik.mobile.android.modelsMagento2.Magento2UserWishListItemProd
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.Event
import com.sytavik.mobile.android.utils.State
import kotlinx.coroutines.Dispatchers

class ProductListNewViewModel (
    private var sq: SearchQueryData, val fromCatalog: Boolean
) : ViewModel(){

    // Query the view model was created with; not updated by setQuary
    val getQuery = sq

    /**
     * If no data source exists yet, the value is null and nothing is reloaded.
     */
    fun refresList(){
        yourRepository.itemDataModelLiveData.value?.invalidate()
    }

    public fun setQuary(queryData: SearchQueryData){
        // The filter goes to the factory before invalidation, so the replacement source is built
        // after the change.
        yourRepository.setFilterQuary(fromCatalog,queryData)
        yourRepository.itemDataModelLiveData.value?.invalidate()
        sq = queryData
    }

    /**
     * Property initializers and init blocks run in source order, so this must stay above init,
     * which builds the list from it.
     */
    private var yourRepository = ItemPageNewDataFactory(viewModelScope,sq,fromCatalog)

    private var yourDataList: LiveData<PagedList<M2Item>>

    init {
        // Ten items per page, and without placeholders the list holds only loaded items, so its
        // size grows page by page.
        val config = PagedList.Config.Builder()
            .setPageSize(10)
            .setEnablePlaceholders(false)
            .build()
        yourDataList = LivePagedListBuilder(yourRepository,config).build()
    }

    var finishLoaddingList = false

    public fun getdata(): LiveData<PagedList<M2Item>> = yourDataList

    /**
     * switchMap re-targets the returned LiveData to each new data model, so observers survive
     * invalidation; each call builds a new LiveData.
     */
    fun getCategoryList(): LiveData<ResultWrapper<M2SearchDataSolrResponse>> = Transformations.switchMap(yourRepository.itemDataModelLiveData)
    { it.categoryList }

    fun getState(): LiveData<Event<State>> = Transformations.switchMap(yourRepository.itemDataModelLiveData)
    { it.state }

    fun getStateAfter(): LiveData<State> = Transformations.switchMap(yourRepository.itemDataModelLiveData)
    { it.stateafter }


    fun getItemCount(): LiveData<Int> = Transformations.switchMap(yourRepository.itemDataModelLiveData)
    { it.itemCount }

    public fun getRedirect(): LiveData<String> = Transformations.switchMap(yourRepository.itemDataModelLiveData)
    { it.redirect }

    public fun getConfigArea(): LiveData<M2ConfigurableArea> = Transformations.switchMap(yourRepository.itemDataModelLiveData)
    { it.configArea }



    fun addToFavorite (sku:String): LiveData<ResultWrapper<Magento2UserWishListItemProd>> {
        // The block starts when observed and runs on the main dispatcher, unlike the IO variants
        // below.
        return liveData {
            emit(ResultWrapper.Loading)
            val call = Repository.addToFavorite (sku)
            emit(call)
        }
    }

    fun removeToFavorite (sku:String): LiveData<ResultWrapper<Boolean>> {
        return liveData (Dispatchers.IO) {
            emit(ResultWrapper.Loading)
            val call = Repository.removeFromFavorite(sku)
            emit(call)
        }
    }

    fun sendSearchListFeed(data: FeedbackSearchM2): LiveData<ResultWrapper<FeedbackSearchM2>> {
        return liveData (Dispatchers.IO) {
            emit(ResultWrapper.Loading)
            val call = Repository.sendSearchListFeed(data)
            emit(call)
        }
    }

    fun initPaging(){

    }
}
