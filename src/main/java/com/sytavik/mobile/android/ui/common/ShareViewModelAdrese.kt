/*
 * Holds a shared refresh flag that starts as false and a guest address that starts with no value.
 */
package com.sytavik.mobile.android.ui.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sytavik.mobile.android.models.request.AddressRequest

class ShareViewModelAdrese : ViewModel() {
    var updateAdrese            = MutableLiveData<Boolean>().apply { value = false }
    val guestAdr                = MutableLiveData<AddressRequest>()
}
