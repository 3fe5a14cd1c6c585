/*
 * Exposes the user-details update as LiveData: each call returns a new liveData block that, once
 * observed, emits Loading and then the result of Repository.updateUserDetails for the given
 * request.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.sytavik.mobile.android.modelsMagento2.Magento2UserDetails
import com.sytavik.mobile.android.modelsMagento2.Magento2UserUpdateRequestMain
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper

class InformatiiContViewModel: ViewModel() {


   fun updateUserData(user:Magento2UserUpdateRequestMain): LiveData<ResultWrapper<Magento2UserDetails>> = liveData{
       emit(ResultWrapper.Loading)
       emit(Repository.updateUserDetails(user))
    }

}
