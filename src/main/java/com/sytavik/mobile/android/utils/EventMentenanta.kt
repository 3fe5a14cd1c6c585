/*
 * Holds one process-wide LiveData of a wrapped nullable Boolean; post uses postValue, so any
 * thread may call it.
 */
package com.sytavik.mobile.android.utils

import androidx.lifecycle.MutableLiveData

object EventMentenanta {
    private val liveDataEvent = MutableLiveData<Event<Boolean?>>()

    fun post(event: Boolean?) {
        liveDataEvent.postValue(Event(event))
    }

    val eventLiveData: MutableLiveData<Event<Boolean?>>
        get() = liveDataEvent
}
