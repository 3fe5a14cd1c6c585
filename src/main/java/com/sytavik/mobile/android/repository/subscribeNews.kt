package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2SubscribeNews
import retrofit2.Response

// Subscribing sends an explicit source tag; unsubscribing uses the API default.
suspend fun subscribeNews(toSub:Int): Response<Magento2SubscribeNews> {
    val postData = mapOf(Pair("status",toSub))
    // Only exactly 1 adds the source tag; every other status, including 0, is sent without it.
    return if(toSub==1){
        Repository.retrofitServiceMagento2.subscribeNews(postData,"APLICATIE_ABONARECONT")
    }
    else{
        Repository.retrofitServiceMagento2.subscribeNews(postData)
    }


}
