/*
 * Drives the splash screen's startup loading by exposing repository calls as LiveData and joining
 * three completion flags into one ready signal. The wish-list and mini-cart loads run on the IO
 * dispatcher and post their results and finished flags from there. getLoadingState watches those
 * two flags plus timerEnd and turns true once all three are true. The remaining requests each sit
 * in a liveData builder, which runs only once it has an observer.
 */
package com.sytavik.mobile.android

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.sytavik.mobile.android.modelsMagento2.ApiVerisonM2
import com.sytavik.mobile.android.modelsMagento2.Magento2UserDetails
import com.sytavik.mobile.android.modelsMagento2.SplashData
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashScreenViewModel : ViewModel() {
    val userWhisListFinishLoading = MutableLiveData(false)
    val userMiniCartFinishLoading = MutableLiveData(false)
    /**
     * Nothing in this class sets timerEnd, so getLoadingState can only become true after outside
     * code sets it to true.
     */
    val timerEnd = MutableLiveData(false)
    var userWhisList = MutableLiveData<List<String>>()
    val userCartItemCount = MutableLiveData<Int>()

    /**
     * Being a property, this LiveData is built once per view model; its block starts on the first
     * active observer and emits Loading before the repository result.
     */
    var getUserInfo: LiveData<ResultWrapper<Magento2UserDetails>> =
        liveData<ResultWrapper<Magento2UserDetails>>(Dispatchers.IO) {
            emit(ResultWrapper.Loading)
            emit(Repository.getUserDeatils())
        }

    /**
     * Each call builds a new LiveData, so every call that gets observed repeats the request.
     */
    fun loadApiVersion(): LiveData<ResultWrapper<ApiVerisonM2>> {
        return liveData(Dispatchers.Main) {
            emit(ResultWrapper.Loading)
            emit(Repository.getApiVersion())
        }
    }

    // Becomes true once the mini cart, the wish list and the splash timer have all finished
    val getLoadingState: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(userMiniCartFinishLoading) {
            checkLoadingState(this)
        }
        addSource(userWhisListFinishLoading) {
            checkLoadingState(this)
        }
        addSource(timerEnd) {
            checkLoadingState(this)
        }
    }


    /**
     * The !! reads rely on all three flags starting as false rather than null; once true, the
     * mediator is never set back to false, so the sequence true, true, then false leaves it true.
     */
    private fun checkLoadingState(mediatorLiveData: MediatorLiveData<Boolean>) {
        if (userMiniCartFinishLoading.value!! &&
            userWhisListFinishLoading.value!! &&
            timerEnd.value!!
        ) {
            mediatorLiveData.value = true
        }
    }

    fun loadWhisAndCart() {
        // The outer coroutine only starts two child coroutines, which run at the same time; it
        // does not wait for their results.
        viewModelScope.launch(Dispatchers.IO) {
            loadMiniCart()
            loadUserWhisListSimple()
        }
    }

    fun loadMiniCart() = viewModelScope.launch(Dispatchers.IO) {
        val cartResponse = Repository.getCartItemCount()
        when (cartResponse) {
            is ResultWrapper.Success -> {
                userCartItemCount.postValue(cartResponse.value)
            }
            is ResultWrapper.GenericError -> {
                // A generic error posts -1 as the count; here the finished flag is set only for
                // Mentenanta and ForceUpdate.
                userCartItemCount.postValue(-1)
            }
            is ResultWrapper.Mentenanta -> {
                userMiniCartFinishLoading.postValue(true)
            }
            is ResultWrapper.ForceUpdate -> {
                userMiniCartFinishLoading.postValue(true)
            }
            else -> {}
        }
    }

    fun loadUserWhisListSimple() = viewModelScope.launch(Dispatchers.IO) {
        val whisListResponse = Repository.getUserProductsInWishList()
        when (whisListResponse) {
            is ResultWrapper.Success -> {
                // Only the list is posted on success; the finished flag is set for the error,
                // Mentenanta and ForceUpdate cases.
                userWhisList.postValue(whisListResponse.value)
            }
            is ResultWrapper.GenericError -> {
                userWhisListFinishLoading.postValue(true)
            }
            is ResultWrapper.Mentenanta -> {
                userWhisListFinishLoading.postValue(true)
            }
            is ResultWrapper.ForceUpdate -> {
                userWhisListFinishLoading.postValue(true)
            }
            else -> {}
        }
    }


    fun generateCartId(): LiveData<ResultWrapper<String>> {
        return liveData(Dispatchers.Main) {
            emit(ResultWrapper.Loading)
            emit(Repository.generateGuestCart())
        }
    }

    /**
     * Unlike the other builders, checkCampaign and getSplashData emit no Loading state, only the
     * repository result.
     */
    fun checkCampaign(): LiveData<ResultWrapper<Any>> {
        return liveData(Dispatchers.IO) {
            emit(Repository.checkCampaign())
        }
    }

    fun getSplashData(): LiveData<ResultWrapper<SplashData>> {
        return liveData(Dispatchers.IO) {
            emit(Repository.getSplashData())
        }
    }
}
