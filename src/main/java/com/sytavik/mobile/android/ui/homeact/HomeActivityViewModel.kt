/*
 * Holds state shared by the home activity's screens and turns Repository calls into LiveData. Most
 * request methods build a new liveData block on the IO dispatcher that emits ResultWrapper.Loading
 * and then the Repository result, so each call starts its own request and the observer receives
 * both values in that order. Some methods skip Loading and emit only the result. Shared values
 * live in MutableLiveData fields that screens write and observe; the cart count and the
 * notification store ID are exposed through switchMap re-emitters.
 */
package com.sytavik.mobile.android.ui.homeact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.sytavik.mobile.android.models.SytavikResponse
import com.sytavik.mobile.android.models.PayloadConfig
import com.sytavik.mobile.android.models.SubscribedPayload
import com.sytavik.mobile.android.models.V1ToV2Response
import com.sytavik.mobile.android.modelsMagento2.ConfigBannerPayloadM2
import com.sytavik.mobile.android.modelsMagento2.FeedbackSearchM2
import com.sytavik.mobile.android.modelsMagento2.M2ConfigurableArea
import com.sytavik.mobile.android.modelsMagento2.Magento2City
import com.sytavik.mobile.android.modelsMagento2.Magento2Regions
import com.sytavik.mobile.android.modelsMagento2.Magento2UserDetails
import com.sytavik.mobile.android.modelsMagento2.Magento2UserWishListItem
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.Event
import com.sytavik.mobile.android.utils.PrefUtilsNotif

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class HomeActivityViewModel : ViewModel() {

    private val cartItemCount = MutableLiveData<Int>()
    val sugestionList = MutableLiveData<ArrayList<String>>()

    /**
     * postValue sets null later on the main thread, so observers get an explicit null emission
     * instead of no value at all.
     */
    val searchConfigArea = MutableLiveData<M2ConfigurableArea>().apply { postValue(null) }
    val isFromConfirmationLink = MutableLiveData<Boolean>().apply { postValue(false) }

    val isInternet = MutableLiveData<Boolean>()
    /**
     * No Loading is emitted here, so an observer receives only the final result.
     */
    fun getConfig(): LiveData<ResultWrapper<SytavikResponse<PayloadConfig>>> = liveData(Dispatchers.IO) {
        emit(Repository.getConfig())
    }

    /**
     * Writes through setValue, so callers must be on the main thread; getCartItemCount re-emits
     * each value set here.
     */
    fun setCartItemsCount(nr: Int) {
        cartItemCount.value = nr
    }

    /**
     * Each new count starts a fresh liveData block that emits the same number, so observers see
     * every update, for example 3 after setCartItemsCount(3).
     */
    var getCartItemCount: LiveData<Int> = cartItemCount.switchMap { liveData { emit(it) } }


    val favWhisLists = MutableLiveData<List<Magento2UserWishListItem>>()

    /**
     * Loading is emitted before the call so an observer can show progress until the result
     * replaces it.
     */
    fun loadCartItemCount(): LiveData<ResultWrapper<Int>> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        val result = Repository.getCartItemCount()
        emit(result)
    }

    fun loadWhisList(): LiveData<ResultWrapper<List<String>>> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        emit(Repository.getUserProductsInWishList())
    }

    fun requestToken(): LiveData<ResultWrapper<Any>> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        emit(Repository.requestToken())
    }


    /***
     * Get judete list
     */
    fun getJudeteList(): LiveData<ResultWrapper<List<Magento2Regions>>> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        emit(Repository.getJudete())
    }

    /***
     * Get Localitati list
     */
    fun getLocalitatiList(id: Int): LiveData<ResultWrapper<Magento2City>> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        emit(Repository.getLocalitati(id))
    }

    /*****
     * Notifications
     *****/
    private var curentStoreIDNotification = MutableLiveData<String>()
    /**
     * Each call returns a new switchMap chain, so every caller observes its own LiveData fed by
     * updateStoreTopic.
     */
    fun getcurentStoreIDNotification(): LiveData<String> = curentStoreIDNotification.switchMap { liveData { emit(it) } }

    fun updateStoreTopic(storeId: String) {
        curentStoreIDNotification.value = storeId
    }

    fun sendNotifData(token: String): LiveData<ResultWrapper<Any>> = liveData(Dispatchers.IO) {
        // A missing stored uuid is sent as an empty string instead of stopping the request.
        val uuid = PrefUtilsNotif.uuid ?: ""
        emit(Repository.sendNotifData(uuid, token))
    }

    fun sendNotifCatData(catId: String): LiveData<ResultWrapper<Any>> = liveData(Dispatchers.IO) {
        emit(Repository.sendNotifCatData(catId))
    }

    fun checkSubscribe(): LiveData<ResultWrapper<SytavikResponse<SubscribedPayload>>> = liveData(Dispatchers.IO) {
        emit(Repository.checkSubscribe())
    }

    fun convertV1ToV2(catId: String, params: Map<String, String>): LiveData<ResultWrapper<V1ToV2Response>> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        emit(Repository.convertV1ToV2(catId, params))
    }

    /**
     * Starts as false through postValue, so the initial value reaches observers only after the
     * main thread runs the post.
     */
    var updateFavList = MutableLiveData<Boolean>().apply { postValue(false) }
    val opiniiSku: MutableLiveData<Event<String>> = MutableLiveData()

    /*** Account Confirmation ***/
    fun getUserConfirmation(key: String, id: String): LiveData<ResultWrapper<Any>> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        emit(Repository.getUserConfirmation(key, id))
    }

    fun getConfigBanner(): LiveData<ResultWrapper<ConfigBannerPayloadM2>> = liveData(Dispatchers.IO) {
        emit(Repository.getConfigBanner())
    }

    // send customer search behaviors touchpoints
    fun sendSeachFeedback(data: FeedbackSearchM2): LiveData<ResultWrapper<FeedbackSearchM2>> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        emit(Repository.sendSearchFeedback(data))
    }

    /**
     * coroutineScope waits for its async child to finish before returning, so the Deferred is
     * already complete and await returns at once.
     */
    suspend fun getUserInfo(): Deferred<ResultWrapper<Magento2UserDetails>> = coroutineScope { async { Repository.getUserDeatils() } }

    /**
     * Makes the same Repository call as getUserInfo but delivers it as LiveData with no Loading
     * step.
     */
    fun checkUserActive(): LiveData<ResultWrapper<Magento2UserDetails>> = liveData(Dispatchers.IO) {
        emit(Repository.getUserDeatils())
    }

    /**
     * Unlike the other builders this runs on Dispatchers.Main, so generateGuestCart is called from
     * the main thread context.
     */
    fun generateCartId(): LiveData<ResultWrapper<String>> = liveData(Dispatchers.Main) {
        emit(ResultWrapper.Loading)
        emit(Repository.generateGuestCart())
    }
}
