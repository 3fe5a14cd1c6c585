/*
 * Passes the address id and request body straight to the Magento2 service's saveAddress call and
 * returns its result unchanged.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2AddressRequestMain
import com.sytavik.mobile.android.repository.Repository.retrofitServiceMagento2

suspend fun updateAdress(adrId : Int,adr: Magento2AddressRequestMain) = retrofitServiceMagento2.saveAddress(adrId,adr)
