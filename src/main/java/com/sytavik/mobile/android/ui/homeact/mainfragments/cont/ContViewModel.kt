/*
 * Exposes account data and account actions as LiveData streams backed by Repository calls. Each
 * stream first emits ResultWrapper.Loading and then the repository's result, so observers can show
 * progress before the outcome arrives. The property streams start their request when first
 * observed and are held by the ViewModel, while each function builds a new stream, and so a new
 * request, on every call. Most streams run their request on Dispatchers.IO.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.sytavik.mobile.android.models.SytavikResponse
import com.sytavik.mobile.android.modelsMagento2.Magento2UserDetails
import com.sytavik.mobile.android.modelsMagento2.Magento2UserOrderPayload
import com.sytavik.mobile.android.modelsMagento2.Magento2UserOrderProductPayload
import com.sytavik.mobile.android.modelsMagento2.Magento2UserRegisterRequest
import com.sytavik.mobile.android.modelsMagento2.Magento2UserUpdateRegisterRequestMain
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.Event
import kotlinx.coroutines.Dispatchers

class ContViewModel : ViewModel() {

    /**
     * Starts as true, and nothing in this class updates it after creation.
     */
    var isEmptyList: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Unlike the other streams, each value here is wrapped in an Event.
     */
    val getUserInfo: LiveData<Event<ResultWrapper<Magento2UserDetails>>> = liveData(Dispatchers.IO) {
        emit(Event(ResultWrapper.Loading))
        val repson = Repository.getUserDeatils()
        emit(Event(repson))
    }

    var getUserActiveOrder: LiveData<ResultWrapper<Magento2UserOrderPayload>> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        val repson = Repository.getActiveOrder(1,1)
        emit(repson)
    }

    var getLast4Products: LiveData<ResultWrapper<Magento2UserOrderProductPayload>> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        val repson = Repository.getOrderLastProducts(1,4)
        emit(repson)
    }

    fun logOutUser(): LiveData<ResultWrapper<SytavikResponse<Any>>> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        val repson = Repository.logOutUser()
        emit(repson)
    }

    /**
     * No dispatcher is given here, so the builder's default context is used instead of
     * Dispatchers.IO.
     */
    fun registerUser(data: Magento2UserRegisterRequest, pass: String): LiveData<ResultWrapper<SytavikResponse<Any>>> = liveData {
        emit(ResultWrapper.Loading)
        val registerData = Magento2UserUpdateRegisterRequestMain(data, pass)
        val response = Repository.registerUser(registerData)
        emit(response)
    }

    fun recoperaParola(email: String) : LiveData<ResultWrapper<Any>> = liveData(Dispatchers.IO){
        emit(ResultWrapper.Loading)
        val response = Repository.requestPassward(email)
        emit(response)
    }

    /**
     * Makes the same request as the getUserActiveOrder property, but each call starts a fresh
     * request instead of sharing that cached stream.
     */
    fun getUserActiveOrder(): LiveData<ResultWrapper<Magento2UserOrderPayload>> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        val repson = Repository.getActiveOrder(1,1)
        emit(repson)
    }

    /**
     * Unlike the other streams, this one runs on Dispatchers.Main, so the repository call starts
     * on the main thread.
     */
    fun generateCartId(): LiveData<ResultWrapper<String>> = liveData(Dispatchers.Main) {
        emit(ResultWrapper.Loading)
        val repson = Repository.generateGuestCart()
        emit(repson)
    }

}
