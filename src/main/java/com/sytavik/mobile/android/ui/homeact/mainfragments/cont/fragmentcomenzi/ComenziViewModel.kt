/*
 * Holds three Boolean LiveData flags, each starting false, that fragments sharing this ViewModel
 * can set and observe.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ComenziViewModel : ViewModel() {
    var toUpdate = MutableLiveData(false)
    var toUpdateAct = MutableLiveData(false)
    var toUpdateAnt = MutableLiveData(false)
}
