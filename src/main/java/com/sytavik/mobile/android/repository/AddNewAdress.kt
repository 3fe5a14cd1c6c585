/*
 * Sends a new address request through the Magento 2 service's addAddress call.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2AddressRequestMain

suspend fun addNewAdress(adr: Magento2AddressRequestMain) = Repository.retrofitServiceMagento2.addAddress(adr)
