/*
 * Runs a product search for the filter screen whenever a new query is set and exposes its states
 * through getData. setQuery posts the query and records fromCatalog. switchMap then starts temp,
 * which emits Loading and afterwards the result of either the catalog search or the plain search,
 * run on the IO dispatcher.
 */
package com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.filterfragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.sytavik.mobile.android.models.SearchQueryData
import com.sytavik.mobile.android.modelsMagento2.M2SearchDataSolrResponse
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper
import kotlinx.coroutines.Dispatchers
import timber.log.Timber

class FilterNewViewModel : ViewModel() {

    private val query = MutableLiveData<SearchQueryData>() //filter
    var fromCatalog=true
    val getData: LiveData<ResultWrapper<M2SearchDataSolrResponse>> = Transformations.switchMap(query) {
            q -> temp(q)
    }
    /**
     * postValue delivers the query on the main thread later, so fromCatalog is already set when
     * temp reads it; returning this allows chaining.
     */
    fun setQuery(qr : SearchQueryData,fromCatalog:Boolean):FilterNewViewModel{
       query.postValue(qr)
        this.fromCatalog=fromCatalog
        return this
    }

    private fun temp(name:SearchQueryData): LiveData<ResultWrapper<M2SearchDataSolrResponse>> = liveData(
        Dispatchers.IO) {
        Timber.d("qqqq  name " +name.category + " "+ name.attr )
        emit(ResultWrapper.Loading)
        val  data :ResultWrapper<M2SearchDataSolrResponse>
        if(!fromCatalog)  data= Repository.getSearch(name,1,1)
        else data =  Repository.getSearchCatalog(name,1,1)
        emit(data)
    }

}
