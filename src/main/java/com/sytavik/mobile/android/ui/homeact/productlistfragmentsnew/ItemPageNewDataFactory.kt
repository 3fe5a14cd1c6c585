/*
 * Builds paging data sources of M2Item, keyed by Int, from the current scope, query and catalog
 * flag. Each new source is posted to LiveData so observers can reach the active one.
 */
package com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.sytavik.mobile.android.models.SearchQueryData
import com.sytavik.mobile.android.modelsMagento2.M2Item

import kotlinx.coroutines.CoroutineScope

class ItemPageNewDataFactory(val scope: CoroutineScope, var sQuary : SearchQueryData, var fromCatalog: Boolean) :
        DataSource.Factory<Int, M2Item>() {

    private var itemPageDataSource: ItemPageNewDataSource? = null
    var itemDataModelLiveData: MutableLiveData<ItemPageNewDataSource> = MutableLiveData<ItemPageNewDataSource>()

    /**
     * Paging calls this again after each invalidation, so every call builds a fresh source.
     */
    override fun create(): DataSource<Int, M2Item> {
        itemPageDataSource = ItemPageNewDataSource(scope, sQuary, fromCatalog)
        itemDataModelLiveData.postValue(itemPageDataSource)

        return itemPageDataSource as ItemPageNewDataSource
    }

    /**
     * Only the next create() uses these values. A source already built keeps its own.
     */
    fun setFilterQuary(fromCatalog: Boolean, sQuary: SearchQueryData) {
        this.fromCatalog = fromCatalog
        this.sQuary = sQuary
    }
}
