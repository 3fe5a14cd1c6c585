/*
 * Holds the product reviews state: the selected SKU, an optional sort order and a paged list of
 * reviews built from a data source factory. Setting the SKU drives both a one-review request and,
 * through the factory, which product the paged list loads. refresh drops the current source so
 * that a new one picks up the current SKU and order.
 */
package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.sytavik.mobile.android.modelsMagento2.ReviewItem
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.Event

import kotlinx.coroutines.Dispatchers

class ProductOpiniiViewModel  : ViewModel() {
    private val sourceLiveData = MutableLiveData<ProductOpiniiPageDataSource>()
    private val productSku = MutableLiveData<String>()
    val order = MutableLiveData<String>()
    lateinit var yourDataList: LiveData<PagedList<ReviewItem>>


    /**
     * Each new SKU restarts this request on the IO dispatcher, emitting Loading first and then the
     * result for page 1 with one review per page.
     */
    val getOpiniiSku =
        Transformations.switchMap(productSku) { sku ->
            liveData(Dispatchers.IO) {
                emit(ResultWrapper.Loading)
                emit(Repository.getProductReviews(sku, pageNr = 1, perPage = 1))
            }
        }
    init {
        // Pages of ten reviews with no placeholders, so the list holds only loaded items.
        val pageSize = 10
        val config = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setEnablePlaceholders(false)
            .build()
        yourDataList = initializedPagedListBuilder(config).build()

    }


    fun setProductSku(sku:String){
        productSku.value = sku
    }

    fun refresh() {
        sourceLiveData.value?.invalidate()
    }

    /**
     * Follows whichever data source is current, so after refresh it reports the new source's
     * first-page state.
     */
    fun getState(): LiveData<Event<com.sytavik.mobile.android.utils.State>> = Transformations.switchMap(
        sourceLiveData, ProductOpiniiPageDataSource::stateInitial)

    private fun initializedPagedListBuilder(config: PagedList.Config):
            LivePagedListBuilder<Int, ReviewItem> {

        val dataSourceFactory = object : DataSource.Factory<Int, ReviewItem>() {
            override fun create(): DataSource<Int, ReviewItem> {
                // Reads the SKU with !!, so setProductSku must run before the list is observed and
                // the first source is created.
                val sourceDataSource =
                    ProductOpiniiPageDataSource(
                        this@ProductOpiniiViewModel,sku = productSku.value!!, order = this@ProductOpiniiViewModel.order.value
                    )
                // postValue because the factory runs off the main thread; refresh and getState
                // rely on this being the latest source.
                sourceLiveData.postValue(sourceDataSource)
                return sourceDataSource
            }
        }

        return LivePagedListBuilder<Int, ReviewItem>(dataSourceFactory, config)
    }

}
