/*
 * Runs autocomplete lookups for each term pushed through search and exposes the latest result as
 * LiveData. switchMap feeds each new query value to temp and drops the previous term's source, so
 * observers see only the current term's Loading followed by its repository result. The initial
 * empty query triggers one lookup once searchResult is observed.
 */
package com.sytavik.mobile.android.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.sytavik.mobile.android.models.AutocompleteResponse
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper
import kotlinx.coroutines.Dispatchers

class SearchViewModel : ViewModel() {

    val query = MutableLiveData<String>().apply {
        value = ""
    }

    val searchResult: LiveData<ResultWrapper<AutocompleteResponse>> =
        Transformations.switchMap(query, ::temp)

    fun temp(term: String): LiveData<ResultWrapper<AutocompleteResponse>> =
        liveData<ResultWrapper<AutocompleteResponse>>(Dispatchers.IO) {
            emit(ResultWrapper.Loading)
            emit(Repository.getAutocomplete(term))
        }

    fun search(term: String): SearchViewModel {
        // This uses setValue, so search has to be called on the main thread; it returns the view
        // model so calls can be chained.
        query.value = term
        return this
    }

}
