/*
 * Wraps repository calls for login, confirmation mail and cart source code as LiveData, and loads
 * the wish list and cart item count in background coroutines. The two finish flags feed
 * getLoadingState, which turns true once both read true; within this class the flags are set only
 * on GenericError results.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentauthentification

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AuthentificareViewModel : ViewModel() {

    val userWhisListFinishLoading = MutableLiveData(false)
    val userMiniCartFinishLoading = MutableLiveData(false)

    var userWhisList = MutableLiveData<List<String>>()
    val userCartItemCount = MutableLiveData<Int>()

    // Becomes true once both the mini cart and the wish list have finished loading
    val getLoadingState: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = false
        // Both sources run the same check, so whichever flag becomes true last sets the result;
        // nothing here resets it to false.
        addSource(userMiniCartFinishLoading) {
            if (userMiniCartFinishLoading.value!!) {
                if (userWhisListFinishLoading.value!!) value = true
            }
        }
        addSource(userWhisListFinishLoading) {
            if (userMiniCartFinishLoading.value!!) {
                if (userWhisListFinishLoading.value!!) value = true
            }
        }
    }

    /**
     * The block runs once the returned LiveData gains an active observer, so observers see Loading
     * before the repository result.
     */
    fun loginUser(email: String, pass: String) = liveData<ResultWrapper<String>>(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        val result=Repository.loginUser(email, pass)
        emit(result)
    }

    fun loadWhisAndCart() {
        // The two load calls each launch their own child coroutine and return at once without
        // joining, so updateCartSourceCode can run before either load finishes.
        viewModelScope.launch(Dispatchers.IO) {
            loadMiniCart()
            loadUserWhisListSimple()
            Repository.updateCartSourceCode()
        }
    }

    private fun loadMiniCart(): Job = viewModelScope.launch(Dispatchers.IO) {
        // Success posts the count but leaves the finish flag false, and any other result is
        // ignored.
        when (val miniCart = Repository.getCartItemCount()) {
            is ResultWrapper.Success -> userCartItemCount.postValue(miniCart.value)
            is ResultWrapper.GenericError -> {
                userMiniCartFinishLoading.postValue(true)
            }
            else -> {}
        }
    }

    private fun loadUserWhisListSimple(): Job = viewModelScope.launch(Dispatchers.IO) {
        when (val whisList = Repository.getUserProductsInWishList()) {
            is ResultWrapper.Success -> userWhisList.postValue(whisList.value)
            is ResultWrapper.GenericError -> {
                userWhisListFinishLoading.postValue(true)

            }
            else -> {}
        }
    }

    fun sendMailConfirmation(mail:String) = liveData<ResultWrapper<Any>>(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        val resultMailSend=Repository.sendMailConfirmation(mail)
        emit(resultMailSend)
    }

    fun updateCartSourceCode() = liveData<ResultWrapper<Boolean>>(Dispatchers.IO) {
        // Unlike the other request streams, no Loading value is emitted first.
        val sourceCodeResult = Repository.updateCartSourceCode()
        emit(sourceCodeResult)
    }
}
