/*
 * Loads and exposes one order's details, payment retry data, invoice list and cancellation outcome
 * for a UI. The detail fetch starts when the view model is built and can be rerun. The payment,
 * invoice and cancellation requests each build a fresh LiveData that emits Loading and then the
 * repository result on the IO dispatcher.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.sytavik.mobile.android.modelsMagento2.InvoiceId
import com.sytavik.mobile.android.modelsMagento2.Magento2UserOrderItem
import com.sytavik.mobile.android.modelsMagento2.RetryPaymentUrlM2
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.Event

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DetaliiComandaViewModel(
    private val orderID: String, ) : ViewModel() {
    private val orderDetail = MutableLiveData<ResultWrapper<Magento2UserOrderItem>>()

    /**
     * Receives each cancellation result, wrapped in Event, after anulareComanda's own LiveData has
     * emitted null.
     */
    val anulareData = MutableLiveData<Event<ResultWrapper<Magento2UserOrderItem>>>()

    init {
        getOrderDetail()
    }

    /**
     * postValue is needed off the main thread; two quick posts may reach observers as only the
     * last one, so Loading can be skipped.
     */
    fun getOrderDetail(): Job = viewModelScope.launch(Dispatchers.IO) {
        orderDetail.postValue(ResultWrapper.Loading)
        val orderDefault = Repository.getOrderInformation(orderID)
        orderDetail.postValue(orderDefault)
    }

    fun getDetail(): MutableLiveData<ResultWrapper<Magento2UserOrderItem>> {
        return orderDetail
    }

    /**
     * Each call returns a new LiveData whose block runs once it gets an active observer, so
     * calling again repeats the request.
     */
    fun getPaymentRequest(): LiveData<ResultWrapper<RetryPaymentUrlM2>> =
        liveData<ResultWrapper<RetryPaymentUrlM2>>(Dispatchers.IO) {
            emit(ResultWrapper.Loading)
            emit(Repository.getRequestPayment(orderID.toString()))
        }

    fun getInvoiceList(): LiveData<ResultWrapper<List<InvoiceId>>> =
        liveData<ResultWrapper<List<InvoiceId>>>(Dispatchers.IO) {
            emit(ResultWrapper.Loading)
            emit(Repository.getInvoiceList(orderID.toString()))
        }

    fun anulareComanda(id: String, coment: String) = liveData<ResultWrapper.Loading?>(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        val result = Repository.anulareComanda(
            id = id,
            coment = coment
        )
        // Null ends the loading state here; the actual result goes out through anulareData
        // instead.
        emit(null)
        anulareData.postValue(Event(result))
    }

}
