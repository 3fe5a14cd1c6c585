/*
 * Loads product data for one SKU from Repository on the IO dispatcher and exposes each result as
 * LiveData. The SKU-bound streams are switchMap views of productSku, so they emit nothing until
 * setProductSku runs, and a new SKU restarts each observed fetch. Favorite and checOribitVu calls
 * take the SKU directly and run once per call when observed.
 */
package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.sytavik.mobile.android.modelsMagento2.Magento2UserWishListItemProd
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper
import kotlinx.coroutines.Dispatchers

class ProductDataViewModel : ViewModel() {

    private val productSku = MutableLiveData<String>()

    fun setProductSku(sku : String){
        // setValue must run on the main thread; every assignment rebuilds the inner liveData of
        // each observed switchMap, repeating its repository call.
        productSku.value = sku
    }

    /**
     * As a function, each call builds a separate switchMap chain, whereas the val streams below
     * are built once per view model.
     */
    fun getProductAvailability() = productSku.switchMap { sku ->
        liveData(Dispatchers.IO) {
            emit(Repository.getProductAvailability(sku))
        }
    }

    val getProductStoreLocation = productSku.switchMap { sku ->
        liveData(Dispatchers.IO) {
            emit(Repository.getProductStoreLocation(sku))
        }
    }

    val getDeliveryTime = productSku.switchMap { sku ->
        liveData(Dispatchers.IO) {
            emit(Repository.getTimeDelivery(sku))
        }
    }

    /**
     * Independent of productSku: once observed, emits Loading, then the repository result.
     */
    fun addToFavorite(sku:String) : LiveData<ResultWrapper<Magento2UserWishListItemProd?>> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        emit(Repository.addToFavorite(sku))
    }

    fun removeToFavorite(sku:String) : LiveData<ResultWrapper<Boolean>> = liveData(Dispatchers.IO) {
        emit(ResultWrapper.Loading)
        emit(Repository.removeFromFavorite(sku))
    }

    val getProductImg = productSku.switchMap { sku ->
        liveData(Dispatchers.IO) {
            emit(ResultWrapper.Loading)
            emit(Repository.getProdusImageSku(sku))
        }
    }


    val getOpiniiPermissionSku = productSku.switchMap { skuProd ->
        liveData(Dispatchers.IO) {
            emit(ResultWrapper.Loading)
            emit(Repository.getProductReviewsPermision(skuProd))
        }
    }


    fun checOribitVu(sku : String) = liveData(Dispatchers.IO) {
        emit(Repository.checkOrbitVu2(sku))

    }


    // First page of reviews, one review per page
    fun getOpiniiSku() = productSku.switchMap { skuProd->
        liveData(Dispatchers.IO) {
            emit(ResultWrapper.Loading)
            emit(Repository.getProductReviews(sku = skuProd, pageNr =1,perPage = 1 ))

        }
    }
}
