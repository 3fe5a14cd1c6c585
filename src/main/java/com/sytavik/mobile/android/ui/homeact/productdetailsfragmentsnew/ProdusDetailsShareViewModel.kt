/*
 * Holds product-page state shared between fragments. Setting a SKU starts a background load whose
 * returned LiveData only signals status; the product and its blocks are posted into prDetails and
 * prAllBlocks as side effects. Setting a quantity recomputes a cart price from whatever prDetails
 * holds at that moment, so details should load first. getProductPrice republishes that price only
 * while canBuyProduct carries true. Cart additions and guest-cart creation return fresh one-shot
 * LiveData per call.
 */
package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.sytavik.mobile.android.modelsMagento2.M2ProductProductPage
import com.sytavik.mobile.android.modelsMagento2.Magento2CartAddPayload
import com.sytavik.mobile.android.modelsMagento2.Magento2RelatedProducts
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.Event
import com.sytavik.mobile.android.utils.MyUtils
import kotlinx.coroutines.Dispatchers
import java.util.Locale

class ProdusDetailsShareViewModel() : ViewModel() {

    private val productSku : MutableLiveData<Event<String>> = MutableLiveData()

    val canPostReview       : MutableLiveData<Event<Boolean>> = MutableLiveData(Event(false))
    val canBuyProduct       : MutableLiveData<Event<Boolean>> = MutableLiveData(Event(false))
    val canPostReviewGoToLogin = MutableLiveData(false)
    val canPostCommentGoToLogin = MutableLiveData(false)

    val qantityModifier     : MutableLiveData<Double> = MutableLiveData()
    val initalQuantity      : MutableLiveData<Double> = MutableLiveData()

    val prDetails           : MutableLiveData<M2ProductProductPage> = MutableLiveData()
    val prAllBlocks         : MutableLiveData<ResultWrapper<Magento2RelatedProducts?>> = MutableLiveData()
    var goToTechnical       : MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Reruns only when the quantity changes, not when prDetails changes. If no price is loaded,
     * the null argument is formatted as the text "null".
     */
    private val getCartPrice: LiveData<String>  = Transformations.switchMap(qantityModifier) {
        liveData{

            val price = MyUtils.getPriceOrNull(prDetails.value?.price)
            val specialPrice = MyUtils.getPriceOrNull(prDetails.value?.special_price)
            // the special price, when present, replaces the regular one
            val finalPrice = specialPrice ?: price

            // Romanian locale uses a comma decimal separator. For example, a special price of 12.5
            // and a quantity of 3 give "37,50".
            emit(String.format(Locale("RO"), "%.2f", finalPrice?.times(it)))
        }
    }
    private val getProductPrice      : MediatorLiveData<String>
    /**
     * Each new SKU Event restarts this block on the IO dispatcher, cancelling any earlier load
     * still running.
     */
    private val getProductDetails   : LiveData<ResultWrapper<*>> = Transformations.switchMap(productSku) { productSku ->
        liveData(Dispatchers.IO) {

            emit(ResultWrapper.Loading)

            val prd         = Repository.getProductDetails(productSku.peekContent())
            // The blocks are fetched whatever the product result is, but they are published only
            // on the success branch below.
            val allBlocks   = Repository.getProductAllBlocks(productSku.peekContent())

            when(prd){
                is ResultWrapper.GenericError ->{
                    emit(prd)
                }
                is ResultWrapper.Mentenanta -> {
                    emit(ResultWrapper.Mentenanta(null))
                }
                is ResultWrapper.ForceUpdate -> {
                    emit(ResultWrapper.ForceUpdate)
                }
                else -> {
                    // postValue is used because this runs off the main thread. Observers of this
                    // LiveData get only Success(null) and must read the data from prDetails.
                    prDetails.postValue((prd as ResultWrapper.Success<M2ProductProductPage>).value)
                    prAllBlocks.postValue(allBlocks)

                    emit(ResultWrapper.Success(null))
                }
            }
        }
    }


    init {

        // Recomputes whenever either source changes. The sources are observed only while
        // getProductPrice itself has an active observer.
        getProductPrice = MediatorLiveData<String>().apply {
            value = null
            fun updatePrice() {
                this@apply.value = when {
                    canBuyProduct.value?.peekContent() == true -> {
                        // Turns the localized "37,50" back into "37.50". The result is null when
                        // no cart price has been computed yet.
                        getCartPrice.value?.replace(",",".")
                    }
                    else -> null
                }
            }
            addSource(canBuyProduct) { updatePrice() }
            addSource(getCartPrice) { updatePrice() }
        }

    }


    fun setProductSku(sku : String){
        productSku.value = Event(sku)
    }

    fun setQantityModifier(q : Double){
        qantityModifier.value = q
    }

    fun getProductSku() = productSku

    fun getGetCartPrice(): LiveData<String> {
        return getCartPrice
    }

    fun getGetProductDetails(): LiveData<ResultWrapper<*>> {
        return getProductDetails
    }

    fun addProductToCart(qty : Double) : LiveData<ResultWrapper<Magento2CartAddPayload>>{
        return liveData {
            emit(ResultWrapper.Loading)

            // Requires setProductSku to have been called first; otherwise the !! throws inside the
            // LiveData block.
            val result = Repository.addToCart(productSku.value?.peekContent()!!, qty)
            emit(result)
        }
    }

    fun addProductToCartDededeal(dededeal_id : Int) : LiveData<ResultWrapper<Magento2CartAddPayload>>{
        return liveData {
            emit(ResultWrapper.Loading)
            val result = Repository.addToCartDededeal(dededeal_id)
            emit(result)
        }
    }

    fun getGetProductPrice(): MediatorLiveData<String> {
        return getProductPrice
    }


    /**
     * Unlike the product load, this runs on the main dispatcher and emits Loading before the
     * repository result.
     */
    fun generateCartId() : LiveData<ResultWrapper<String>> = liveData(Dispatchers.Main) {
        emit(ResultWrapper.Loading)
        val cart_id = Repository.generateGuestCart()
        emit(cart_id)
    }


}
