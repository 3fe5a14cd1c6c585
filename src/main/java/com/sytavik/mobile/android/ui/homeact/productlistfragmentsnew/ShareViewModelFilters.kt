/*
 * Holds filter state shared by any screens that obtain this same ViewModel instance. queryData
 * keeps a stack of LiveData holders, while order and applyFilters are plain fields whose changes
 * notify no one.
 */
package com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sytavik.mobile.android.models.SearchQueryData
import com.sytavik.mobile.android.ui.homeact.filterfragment.FiltedListModelInternal
import com.sytavik.mobile.android.ui.homeact.filterfragment.Vals
import com.sytavik.mobile.android.utils.Event
import java.util.Stack

class ShareViewModelFilters : ViewModel() {
    var queryData = Stack<MutableLiveData<Event<SearchQueryData>>>()
    var filterAttrData = MutableLiveData<Event<ArrayList<Vals>>>()
    val attrModel = MutableLiveData<Event<FiltedListModelInternal>>()
    var order: String? = null
    var applyFilters = false
}
