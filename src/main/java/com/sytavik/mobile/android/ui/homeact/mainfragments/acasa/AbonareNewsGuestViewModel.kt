/*
 * Wraps a guest newsletter subscription in LiveData: each call builds a new liveData block that,
 * once observed, runs on the IO dispatcher, emits ResultWrapper.Loading, then emits the
 * repository's result for the email.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.acasa

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.sytavik.mobile.android.modelsMagento2.Magento2SubscribeNews
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper
import kotlinx.coroutines.Dispatchers

class AbonareNewsGuestViewModel : ViewModel(){


    fun abonareGuestNewslatter(email:String): LiveData<ResultWrapper<Magento2SubscribeNews>> = liveData(Dispatchers.IO){

        emit(ResultWrapper.Loading)

         val  response=Repository.setGuestNewsletter(email)

         emit(response)



    }






}
