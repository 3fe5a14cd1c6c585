/*
 * Backs the home screen by fetching the slider, nearby store, home products and banners from
 * Repository on IO coroutines and posting ResultWrapper states into LiveData fields the UI
 * observes. The init block starts every fetch once, and loadData re-runs all of them except the
 * slider. A MediatorLiveData merges the product and banner results into one combined state.
 * One-shot actions such as favorites, newsletter, campaign, notification and cart source return
 * fresh liveData builders that run their repository call once observed.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.acasa

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.sytavik.mobile.android.models.SpecialCampaign
import com.sytavik.mobile.android.modelsMagento2.SytavikMagento2HomeSliderResponse
import com.sytavik.mobile.android.modelsMagento2.HomeNotificationPayloadM2
import com.sytavik.mobile.android.modelsMagento2.Magento2HomeBanners
import com.sytavik.mobile.android.modelsMagento2.Magento2HomeProductItem
import com.sytavik.mobile.android.modelsMagento2.Magento2Stores
import com.sytavik.mobile.android.modelsMagento2.Magento2SubscribeNews
import com.sytavik.mobile.android.modelsMagento2.Magento2UserWishListItemProd
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.PrefUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class AcasaViewModel : ViewModel() {

    private val isHomePageError = MutableLiveData<Boolean>()

    val appOpen = MutableLiveData<Boolean>()

    private val _homeSlider = MutableLiveData<ResultWrapper<SytavikMagento2HomeSliderResponse>>()

    private val _homeData: MutableLiveData<ResultWrapper<List<Magento2HomeProductItem>>> =
        MutableLiveData()

    private val _homeStore = MutableLiveData<ResultWrapper<Magento2Stores>>()

    /**
     * Exposes the mutable field directly, so observers can also write it.
     */
    fun isHomePageError(): MutableLiveData<Boolean> {
        return isHomePageError
    }

    /**
     * Uses setValue for the loading flag, so it must be called on the main thread.
     */
    fun loadData() {
        loadHomeStore()
        loadHomeProducts()
        getHomeBanner()
        _isLoading.value = true
    }

    val homeSlider: MutableLiveData<ResultWrapper<SytavikMagento2HomeSliderResponse>>
        get() = _homeSlider

    val homeData: MutableLiveData<ResultWrapper<List<Magento2HomeProductItem>>>
        get() = _homeData

    val homeStore: MutableLiveData<ResultWrapper<Magento2Stores>>
        get() = _homeStore

    private val _isLoading = MutableLiveData<Boolean>()

    val loading :  MutableLiveData<Boolean>
        get() = _isLoading


    /**
     * Both updates use postValue, so if the main thread has not dispatched Loading before the
     * result arrives, observers may only ever see the final value.
     */
    fun loadHomeSlider() = viewModelScope.launch(Dispatchers.IO) {
        _homeSlider.postValue(ResultWrapper.Loading)
        _homeSlider.postValue(Repository.getHomeSlider())
    }

    fun loadHomeStore() = viewModelScope.launch(Dispatchers.IO) {
        Timber.e("zzzzzzzzzzzzzz")
        _homeStore.postValue(ResultWrapper.Loading)
        // Yields null when either regionID or cityName is missing, and that null then replaces the
        // Loading state.
        val response = PrefUtils.regionID?.let { regionID ->
            PrefUtils.cityName?.let { cityName ->
                Repository.getNeighborStore(regionID, cityName)
            }
        }
        _homeStore.postValue(response)
    }

    /**
     * Each call builds a new LiveData whose block runs only while it has an active observer.
     */
    fun addToFavorite(sku: String): LiveData<ResultWrapper<Magento2UserWishListItemProd>> =
        liveData(Dispatchers.IO) {
            emit(ResultWrapper.Loading)
            emit(Repository.addToFavorite(sku))
        }

    fun removeToFavorite(sku: String): LiveData<ResultWrapper<Boolean>> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        emit(Repository.removeFromFavorite(sku))
    }

    /**
     * Posts no Loading state; prodAndBanner starts in Loading itself until both sources report.
     */
    fun loadHomeProducts() = viewModelScope.launch(Dispatchers.IO) {
        val result = Repository.getHomeProducts()
        _homeData.postValue(result)
    }

    /**
     * Declared before the init block because initializers run in textual order and init launches
     * getHomeBanner, which posts here.
     */
    private val _homeBanner = MutableLiveData<ResultWrapper<Magento2HomeBanners>>()

    /**
     * Posted rather than set, so the error flag reaches observers only on a later main-thread
     * dispatch.
     */
    init {
        isHomePageError.postValue(false)
        appOpen.value = true
        loadHomeSlider()
        loadHomeStore()
        loadHomeProducts()
        getHomeBanner()
    }

    // Combines products and banners; succeeds only when both have loaded successfully
    val prodAndBanner: LiveData<ResultWrapper<Pair<List<Magento2HomeProductItem>, Magento2HomeBanners>>> =
        object : MediatorLiveData<ResultWrapper<Pair<List<Magento2HomeProductItem>, Magento2HomeBanners>>>() {

            // Stay null until the matching source first emits, which is how update tells "not yet
            // reported" apart from a result.
            var prod: ResultWrapper<List<Magento2HomeProductItem>>? = null
            var ban: ResultWrapper<Magento2HomeBanners>? = null

            // MediatorLiveData only forwards source changes while it has an active observer.
            init {
                value = ResultWrapper.Loading
                addSource(_homeData) {
                    prod = it
                    update()
                }
                addSource(_homeBanner) {
                    ban = it
                    update()
                }
            }

            fun update() {
                // Nothing is emitted until both sources have reported once. For example, products
                // Success with banners Success gives Success(Pair), but products Success with a
                // banner error gives GenericError.
                if (prod != null && ban != null) {
                    if (prod is ResultWrapper.Success && ban is ResultWrapper.Success) {
                        value = ResultWrapper.Success(
                            Pair(
                                (prod as ResultWrapper.Success<List<Magento2HomeProductItem>>).value,
                                (ban as ResultWrapper.Success<Magento2HomeBanners>).value
                            )
                        )
                    } else {
                        // Any non-Success result from either source ends here, including a Loading
                        // value, because no finer error is passed on.
                        value = ResultWrapper.GenericError()
                    }
                }
            }
        }

    fun getHomeBanner() = viewModelScope.launch(Dispatchers.IO) {
        _homeBanner.postValue(Repository.getHomePageBanner())
    }

    /**
     * Emits no Loading first, so observers see only the final result.
     */
    fun checkCampaign(): LiveData<ResultWrapper<SpecialCampaign>> = liveData(Dispatchers.IO) {
        emit(Repository.checkCampaignHome())
    }

    fun abonareGuestNewslatter(email: String): LiveData<ResultWrapper<Magento2SubscribeNews>> =
        liveData(Dispatchers.IO) {
            emit(ResultWrapper.Loading)
            emit(Repository.setGuestNewsletter(email))
        }

    fun getHomeNotif(): LiveData<ResultWrapper<HomeNotificationPayloadM2>> =
        liveData(Dispatchers.IO) {
            emit(Repository.getHomeNotification())
        }

    /**
     * Returns a new LiveData per call that emits the repository's result once.
     */
    fun setCartSourceCode(): LiveData<ResultWrapper<Boolean>> = liveData(Dispatchers.IO) {
        emit(Repository.updateCartSourceCode())
    }
}
