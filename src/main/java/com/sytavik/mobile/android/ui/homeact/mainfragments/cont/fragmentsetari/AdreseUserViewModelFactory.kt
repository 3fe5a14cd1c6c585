package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds AdreseUserViewModel for one address list: tip is TipAdres.LIVRARE.tip or
 * TipAdres.FACTURARE.tip.
 */
class AdreseUserViewModelFactory(private val tip: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AdreseUserViewModel(tip) as T
    }
}
