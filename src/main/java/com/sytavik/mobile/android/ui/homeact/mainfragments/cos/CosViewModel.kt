/*
 * Supplies the cart screen's data as LiveData streams built on the IO dispatcher; getUserCart and
 * updateCartSingleItem emit Loading and then the Repository result.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.sytavik.mobile.android.modelsMagento2.Magento2CartPayload
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper
import kotlinx.coroutines.Dispatchers

class CosViewModel: ViewModel() {

    /**
     * Holds the last successfully fetched cart, posted from the IO thread with postValue.
     */
    val cartdata = MutableLiveData<Magento2CartPayload>()

    /**
     * Builds a new LiveData per call, so every call starts a fresh request once it is observed.
     */
    fun getUserCart(): LiveData<ResultWrapper<Magento2CartPayload>> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        val result = Repository.getCartDetails()
        if(result is ResultWrapper.Success){
            cartdata.postValue(result.value)
        }
        emit(result)
    }

    // Only signals loading; the list is not sent anywhere.
    fun updateCart(list: Map<Int, String>): LiveData<ResultWrapper.Loading> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
    }

    fun updateCartSingleItem(item_id: Int, qty: Double, isDededeal: Boolean = false): LiveData<ResultWrapper<Magento2CartPayload>> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        // A quantity of exactly 0.0 deletes the item and any other quantity updates it; the
        // isDededeal flag picks a separate pair of Repository calls for the same update-or-delete
        // choice.
        val result = if (!isDededeal) {
            if (qty == 0.0){
                Repository.deleteItemFromCart(item_id)
            }else{
                Repository.updateCartSingleItem(item_id, qty)
            }
        } else {
            if (qty != 0.0){
                Repository.updateToCartDededeal(item_id, qty)
            }else{
                Repository.deleteFromCartDededeal(item_id)
            }
        }
        emit(result)
    }
}
