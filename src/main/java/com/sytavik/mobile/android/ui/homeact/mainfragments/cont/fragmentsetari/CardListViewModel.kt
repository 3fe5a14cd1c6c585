/*
 * Exposes card loading and deletion as LiveData that emits Loading and then the repository's
 * result, with the repository call running on the IO dispatcher.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.sytavik.mobile.android.modelsMagento2.Card
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper

import kotlinx.coroutines.Dispatchers

class CardListViewModel : ViewModel() {

    /**
     * Each call builds a new LiveData, so each call makes its own repository request once
     * observed.
     */
    fun getCards(): LiveData<ResultWrapper<List<Card>>> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        emit(Repository.getCards())
    }

    fun deleteCard(id: Int): LiveData<ResultWrapper<Boolean>> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        emit(Repository.deleteCard(id))
    }

}
