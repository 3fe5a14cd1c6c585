/*
 * Wraps a Repository password change as LiveData that reports Loading and then the result.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.sytavik.mobile.android.modelsMagento2.UserChangePasswordRequestM2
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper

class SchimbaParolaViewModel : ViewModel() {

    /**
     * Each call returns a new LiveData whose block runs once it is observed, so every call makes
     * its own request.
     */
    fun changePass(data: UserChangePasswordRequestM2) : LiveData<ResultWrapper<Any>> = liveData{
        emit(ResultWrapper.Loading)
        emit(Repository.changeUserPassword(data))
    }
}
