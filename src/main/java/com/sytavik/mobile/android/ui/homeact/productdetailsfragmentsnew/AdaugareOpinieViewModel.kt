/*
 * Exposes the two review submissions as LiveData made with the liveData builder. Each call returns
 * a new LiveData that, once observed, emits Loading, calls Repository and then emits the
 * ResultWrapper it returns. The comment screen's send button uses addReviewsComment.
 */
package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.sytavik.mobile.android.models.SytavikResponse
import com.sytavik.mobile.android.modelsMagento2.Magento2ReviewRequest
import com.sytavik.mobile.android.modelsMagento2.ReviewItem
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper

class AdaugareOpinieViewModel : ViewModel() {

    // Creeaza o noua review
    fun addReviews(sku: String, body: Magento2ReviewRequest): LiveData<ResultWrapper<ReviewItem>> = liveData {
        emit(ResultWrapper.Loading)
        val response = Repository.addReview(sku, body)
        emit(response)
    }

    fun addReviewsComment(sku: String, body: Magento2ReviewRequest): LiveData<ResultWrapper<SytavikResponse<Any>>> = liveData {
        emit(ResultWrapper.Loading)
        val response = Repository.addReviewComent(sku, body)
        emit(response)
    }

}
