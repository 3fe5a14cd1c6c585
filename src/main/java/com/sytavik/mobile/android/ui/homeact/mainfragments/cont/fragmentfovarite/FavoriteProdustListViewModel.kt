/*
 * Backs a paged view of one wish list's products and the actions a user can take on it. A
 * DataSource.Factory builds a FavoriteProdusPageSource from wishListID and the current order, and
 * publishes it through sourceLiveData. LivePagedListBuilder turns that source into pages of ten
 * items, and a boundary callback reports the empty and first-item events. The state getters switch
 * to whichever source was created last, so after refresh() invalidates the current source they
 * follow its replacement. The remaining methods each wrap one Repository call in LiveData that
 * emits Loading first and then the call's result.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentfovarite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.sytavik.mobile.android.modelsMagento2.Magento2CartAddPayload
import com.sytavik.mobile.android.modelsMagento2.Magento2UserWishList
import com.sytavik.mobile.android.modelsMagento2.Magento2UserWishListItem
import com.sytavik.mobile.android.modelsMagento2.Magento2UserWishListItemProd
import com.sytavik.mobile.android.modelsMagento2.WishlistData
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.Event
import com.sytavik.mobile.android.utils.State

import kotlinx.coroutines.Dispatchers

import timber.log.Timber

class FavoriteProdustListViewModel(val wishListID: Int) :     ViewModel()  {

    /**
     * Holds the most recently created page source; it changes on every create() call, which
     * happens on the first load and after each invalidation.
     */
    val sourceLiveData = MutableLiveData<FavoriteProdusPageSource>()

    /**
     * Read only when the factory creates a source, so a new value takes effect only after the next
     * refresh().
     */
    var order = SortOrderFav.ULTIMELEADAUGATE.restText
    /**
     * Set to true by onZeroItemsLoaded when the first load returns no items.
     */
    var  isEmptyList= MutableLiveData<Boolean>().apply { value = false }
    /**
     * Set to true by onItemAtFrontLoaded once the item at the front of the list has loaded.
     */
    var  isFirstItemLoaded= MutableLiveData<Boolean>().apply { value = false }

    /**
     * Invalidating makes the pager call create() again, which builds a source with the current
     * order and publishes it.
     */
    fun refresh() {
        sourceLiveData.value?.invalidate()
    }

    /**
     * switchMap re-subscribes to the new source's state each time sourceLiveData changes, so
     * observers move off an invalidated source.
     */
    fun getState(): LiveData<Event<State>> = Transformations.switchMap(sourceLiveData, FavoriteProdusPageSource::state)
    fun getAfter(): LiveData<Event<State>> = Transformations.switchMap(sourceLiveData, FavoriteProdusPageSource::stateafter)
    fun getStateData(): LiveData<Event<ResultWrapper<Any>>> = Transformations.switchMap(sourceLiveData, FavoriteProdusPageSource::stateData)

    private val userFavoriteLiveData:LiveData<PagedList<Magento2UserWishListItemProd>>

    var getUserWishList:LiveData<PagedList<Magento2UserWishListItemProd>>;

    init {
        // Pages hold ten items with no placeholders, so the list holds only items that have
        // actually loaded.
        val config: PagedList.Config =
            PagedList.Config.Builder().setPageSize(10).setEnablePlaceholders(false).build()


        val live = initializedPagedListBuilder(
            config
        )

        // Getting the livedata by calling build method of livepaged list builder.
        userFavoriteLiveData = live.setBoundaryCallback(object: PagedList.BoundaryCallback<Magento2UserWishListItemProd>(){

            override fun onItemAtEndLoaded(itemAtEnd: Magento2UserWishListItemProd) {
                Timber.d("testaa  zero i2")
                super.onItemAtEndLoaded(itemAtEnd)
            }
            override fun onItemAtFrontLoaded(itemAtFront: Magento2UserWishListItemProd) {
                Timber.d("testaa  zero i3")
                isFirstItemLoaded.postValue(true)
                super.onItemAtFrontLoaded(itemAtFront)
            }

            override fun onZeroItemsLoaded() {
                // here check if empty whislist items
                isEmptyList.postValue(true)
                super.onZeroItemsLoaded()
            }
        }).build()


        getUserWishList = userFavoriteLiveData;

    }

    private fun initializedPagedListBuilder(config: PagedList.Config, perPage: Int?=null)
   : LivePagedListBuilder<Int, Magento2UserWishListItemProd>{

      val dataSourceFactory = object : DataSource.Factory<Int, Magento2UserWishListItemProd>() {
          override fun create(): DataSource<Int, Magento2UserWishListItemProd> {
              // A fresh source is built on each call because an invalidated data source cannot be
              // reused; the current order is captured here.
              var source = FavoriteProdusPageSource(viewModelScope,wishListID,order)
              // postValue rather than setValue because LivePagedListBuilder may call create() on a
              // background executor.
              sourceLiveData.postValue(source)
              return source
          }
      }

      return LivePagedListBuilder<Int, Magento2UserWishListItemProd>(dataSourceFactory, config)


  }




    /**
     * Each call returns a new LiveData whose block runs on the IO dispatcher once it is observed,
     * emitting Loading before the Repository result; the actions below follow the same pattern.
     */
    fun addToCart (sku:String): LiveData<ResultWrapper<Magento2CartAddPayload>> = liveData(Dispatchers.IO){
        emit(ResultWrapper.Loading)
        val result = Repository.addToCartFromWhis(sku)
        emit(result)
    }

    fun removeToFavorite(sku:String): LiveData<ResultWrapper<Boolean>> = liveData(Dispatchers.IO){
        emit(ResultWrapper.Loading)
        val result = Repository.removeFromFavorite(sku)
        emit(result)
    }

    /**
     * Takes its own id rather than wishListID, so it is not limited to the list shown here.
     */
    fun deleteList(id: Int): LiveData<ResultWrapper<Boolean>> = liveData(Dispatchers.IO){
        emit(ResultWrapper.Loading)
        val result = Repository.deleteWhisList(id)
        emit(result)
    }

    fun createFavoriteList(data : WishlistData): LiveData<ResultWrapper<Magento2UserWishListItem>> = liveData(Dispatchers.IO){
        emit(ResultWrapper.Loading)
        val result = Repository.createNewWishList(data)
        emit(result)
    }

    fun editFavoriteList(whisListId: Int, data : WishlistData): LiveData<ResultWrapper<Magento2UserWishListItem>> = liveData(Dispatchers.IO){
        emit(ResultWrapper.Loading)
        val result = Repository.editWishList(whisListId,data)
        emit(result)
    }

    /**
     * listId is the list the item with this sku is moved to.
     */
    fun moveToOtherWhisList(listId:Int, sku: String): LiveData<ResultWrapper<Magento2UserWishList>> = liveData(Dispatchers.IO){
        emit(ResultWrapper.Loading)
        val result = Repository.moveToOtherWhisList(listId,sku)
        emit(result)
    }
}
