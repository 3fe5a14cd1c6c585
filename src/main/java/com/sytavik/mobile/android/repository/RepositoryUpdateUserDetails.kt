/*
 * Passes the user update request unchanged to the Magento2 service's updateUserCont call and
 * returns its result.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2UserUpdateRequestMain
import com.sytavik.mobile.android.repository.Repository.retrofitServiceMagento2

suspend fun updateUserDetails(user: Magento2UserUpdateRequestMain) = retrofitServiceMagento2.updateUserCont(user)
