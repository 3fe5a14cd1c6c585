/*
 * Fetches the category menu once when the ViewModel is created and exposes it as LiveData.
 * loadCategory runs on the IO dispatcher, posting Loading and then the result of
 * Repository.getCategory().
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.categorii

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sytavik.mobile.android.modelsMagento2.Magento2Menu
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CatalogViewModel : ViewModel() {

    fun getCategoryList() = currentCategoryPayload

    /**
     * Declared before init, so it is already set when init calls loadCategory.
     */
    private val currentCategoryPayload = MutableLiveData<ResultWrapper<List<Magento2Menu>>>()

    init {
        loadCategory()
    }


    /**
     * Two quick postValue calls may reach observers as only the final value, since LiveData keeps
     * just the latest pending post.
     */
    private fun loadCategory() = viewModelScope.launch(Dispatchers.IO) {
        currentCategoryPayload.postValue(ResultWrapper.Loading)
        currentCategoryPayload.postValue(Repository.getCategory())
    }


}
