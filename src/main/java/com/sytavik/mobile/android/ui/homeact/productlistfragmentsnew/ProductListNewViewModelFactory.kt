package com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytavik.mobile.android.models.SearchQueryData

/**
 * Builds ProductListNewViewModel with the starting query and whether the list comes from the
 * catalogue (category endpoint) or from a search.
 */
class ProductListNewViewModelFactory(private val sq: SearchQueryData, private val fromCatalog: Boolean) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ProductListNewViewModel(sq, fromCatalog) as T
    }
}
