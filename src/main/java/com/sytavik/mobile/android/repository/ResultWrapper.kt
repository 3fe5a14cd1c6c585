/*
 * Models a call's outcome as a closed set of cases: only Success carries a value of the requested
 * type, and the rest use Nothing so they fit any ResultWrapper<T>.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.models.Errors
import com.sytavik.mobile.android.modelsMagento2.Magento2Errors
import com.sytavik.mobile.android.modelsMagento2.Magento2Errors2
import okhttp3.ResponseBody

sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T) : ResultWrapper<T>()

    /**
     * Every field defaults to null, or 0 for maintenance, so callers set only the details they
     * have.
     */
    data class GenericError(
        val headerMessage: String? = null,
        val headerCode: Int?= null,
        val serverMessage: String?= null,
        val error: Errors? = null,
        val exceptionError: String? = null,
        val maintenance: Int = 0,
        val magento2Errors: Magento2Errors? = null,
        val magento2Errors2: Magento2Errors2? = null
    ) : ResultWrapper<Nothing>()

    data class Mentenanta(val value: ResponseBody?): ResultWrapper<Nothing>()

    /**
     * Its payload is a nullable String regardless of T.
     */
    data class Success2(val data: String? = null): ResultWrapper<Nothing>()

    object ForceUpdate : ResultWrapper<Nothing>()
    object Loading: ResultWrapper<Nothing>()
}
