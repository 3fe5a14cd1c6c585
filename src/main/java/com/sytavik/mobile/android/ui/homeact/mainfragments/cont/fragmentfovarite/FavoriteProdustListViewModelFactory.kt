package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentfovarite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds FavoriteProdustListViewModel for one wish list, listId being its entity_id.
 */
class FavoriteProdustListViewModelFactory(private val listId: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FavoriteProdustListViewModel(listId) as T
    }
}
