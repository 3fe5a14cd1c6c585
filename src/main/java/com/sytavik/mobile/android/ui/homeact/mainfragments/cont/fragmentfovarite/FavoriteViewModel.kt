/*
 * Holds the wish-list state for a favorites screen. On construction it fetches the user's wish
 * lists into an observable holder, posting a loading state and then the repository result.
 * Creating a list does not touch that holder: it returns its own LiveData, which emits loading and
 * then the creation result on the IO dispatcher.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentfovarite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.sytavik.mobile.android.modelsMagento2.Magento2UserWishList
import com.sytavik.mobile.android.modelsMagento2.Magento2UserWishListItem
import com.sytavik.mobile.android.modelsMagento2.WishlistData
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FavoriteViewModel : ViewModel() {

    val userWishLists = MutableLiveData<ResultWrapper<Magento2UserWishList>>()

    init {
        getWishLists()
    }

    /** Loads the first page of wish lists with a page size of 999. */
    fun getWishLists() = viewModelScope.launch {
        // postValue can be called off the main thread, but posts made close together can merge, so
        // an observer may never see Loading.
        userWishLists.postValue(ResultWrapper.Loading)
        userWishLists.postValue(
            Repository.getUserWhisList(
                1,
                999
            )
        )
    }

    fun createFavoriteList(
        data: WishlistData
    ): LiveData<ResultWrapper<Magento2UserWishListItem>> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        emit(Repository.createNewWishList(data))
    }
}
