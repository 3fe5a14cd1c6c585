/*
 * Sends the password change data unchanged to the service's userChangePassword call.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.UserChangePasswordRequestM2

suspend fun changeUserPassword(udata: UserChangePasswordRequestM2) = Repository.retrofitServiceMagento2.userChangePassword(udata)
