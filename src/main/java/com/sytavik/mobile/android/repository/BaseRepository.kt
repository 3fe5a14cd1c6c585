/*
 * Repository subclasses run Retrofit calls through safeApiCall or safeApiCall2, which turn HTTP
 * responses and thrown exceptions into ResultWrapper values. safeApiCall logs the request path and
 * then checks the outcomes in order: a successful body, a 426 force-update, a 503 maintenance
 * response, and finally a parsed Magento error body reported to Analytics. safeApiCall2 only
 * reports success or failure and ignores the body. Both methods share the app context and the
 * EventForceUpdate and EventMentenanta singletons, and they map exceptions to the header codes 888
 * and 999.
 */
package com.sytavik.mobile.android.repository

import android.os.Bundle
import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.modelsMagento2.Magento2Errors
import com.sytavik.mobile.android.modelsMagento2.Magento2Errors2
import com.sytavik.mobile.android.modelsMagento2.Magento2Errors2JsonAdapter
import com.sytavik.mobile.android.modelsMagento2.Magento2ErrorsJsonAdapter
import com.sytavik.mobile.android.utils.EventForceUpdate
import com.sytavik.mobile.android.utils.EventMentenanta
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.PrefUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import java.io.IOException
import java.net.ConnectException
import java.util.concurrent.CancellationException
import okio.BufferedSource
import retrofit2.Response
import timber.log.Timber

abstract class BaseRepository
{
    protected suspend fun <T> safeApiCall(
            call: suspend () -> Response<T>,
        ) : ResultWrapper<T>
    {
        // Declared outside the try so that the Analytics event further down can include the path;
        // it stays empty if the logging block fails.
        var callTrim = ""

        // The version gets a leading dot, so a resource value of "3" gives a log line such as
        // "Src-ApiCall.3: /path". If the resource lookup fails, the value stays empty and the dot
        // is dropped too.
        var apiVersion: String = ""
        try {
            apiVersion = ".${AppSytavik.mContext.resources.getString(R.string.apiVersion)}"
        } catch (e: Exception) {
        }

        try
        {
            val response = call()

            try {
                // The API host prefix is stripped from the full request URL, so only the path and
                // query reach Crashlytics and Timber.
                val callFull = response.raw()?.request()?.url()?.toString() ?: ""
                callTrim = callFull.replace("https://api.store.example","")
                FirebaseCrashlytics.getInstance().log(
                    "${PrefUtils.sourceCode}-ApiCall$apiVersion: $callTrim"
                )
                Timber.d("callTrim $callTrim")
            }
            catch (e: Exception)
            {

            }

            // A missing or non-numeric header gives 0, so only a header value of exactly 1 marks
            // maintenance.
            val mentenantaInt = try {
                response.headers().get("X-Under-Maintenance")?.toInt() ?: 0
            }
            catch (e: Exception) {
                0
            }

            if (response.isSuccessful)
            {
                // A successful response with a null body does not return here; it falls through
                // and ends as a GenericError.
                response.body()?.let {
                    return ResultWrapper.Success(it)
                }
            }

            // 426 means the app must be updated before it can talk to the API
            if (response.code() == 426) {
                try {
                    // The event is posted only when something observes it, and ForceUpdate is
                    // returned either way. If posting throws, the exception is recorded and
                    // execution continues to the generic error path.
                    if (EventForceUpdate.eventLiveData.hasActiveObservers()) {
                        EventForceUpdate.post(true)
                        return ResultWrapper.ForceUpdate
                    }
                    else {
                        return ResultWrapper.ForceUpdate
                    }
                }
                catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().log("BForceUpdate1:" + e.message)
                    FirebaseCrashlytics.getInstance().recordException(e)

                }
            }

            // 503 together with the maintenance header means the backend is in maintenance mode
            if (response.code() == 503 && mentenantaInt == 1) {
                try {
                    // The maintenance result carries the raw error body, so a 503 without one
                    // falls through to generic error handling.
                    response.errorBody()?.let {
                        if (EventMentenanta.eventLiveData.hasActiveObservers()) {
                            EventMentenanta.post(true)
                            return ResultWrapper.Mentenanta(it)
                        } else {
                            return ResultWrapper.Mentenanta(it)
                        }
                    }
                }
                catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().log("BMentenanta1:" + e.message)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            FirebaseCrashlytics.getInstance().log("ApiResponse: $response")

            var strError2: Magento2Errors? = null
            var strError2GenericError: Magento2Errors2? = null
            try {
                // Review comment endpoints, detected by both fragments appearing in the response
                // string, return a different error JSON shape, which is parsed into
                // Magento2Errors2. All other endpoints are parsed into Magento2Errors. A parse
                // failure is only logged and leaves the field null.
                if (response.toString().contains("V1/review/") && response.toString().contains("/comment"))
                    strError2GenericError = response.errorBody()?.let { toBaseResponseError2<T>(it.source()) }
                else
                    strError2 = response.errorBody()?.let { toBaseResponseError<T>(it.source()) }
            }
            catch (e: Exception) {
                Timber.e("errorBody -- " + e)
            }

            try {
                // The keyword replacements shorten the text before MyUtils.getFirst99Chars is
                // applied; for example, "code" becomes "c" and "Response" becomes "R".
                FirebaseAnalytics.getInstance(AppSytavik.mContext).logEvent("apiNotSucces",
                    Bundle().apply {
                        this.putString(
                            "apiCall",
                            MyUtils.getFirst99Chars(response.toString()
                                .replace("https://api.store.example", "x")
                                .replace("protocol", "p")
                                .replace("code", "c")
                                .replace("message", "m")
                                .replace("Response", "R")
                            )
                        )
                        // When no Magento2Errors was parsed, the null message's toString yields
                        // "null", so this value becomes the trimmed path followed by "null".
                        this.putString(
                            "apiCallGe", MyUtils.getFirst99Chars(callTrim + strError2?.message
                                .toString()
                                .replace("GeneralErrors", "GE")
                                .replace("code", "c")
                                .replace("message", "m")
                            )
                        )
                    })
            }
            catch (e: Exception) {
                    Timber.e("firebase -- " + e)
            }

            // Without a parsed body, only the HTTP message and code are returned. Otherwise the
            // Magento2Errors message and both parsed objects are attached, and one of the two is
            // always null.
            if (strError2 == null && strError2GenericError == null)
            {
                return ResultWrapper.GenericError(headerMessage = response.message(), headerCode = response.code())
            }
            else
            {
                return ResultWrapper.GenericError(response.message(), response.code(),
                    strError2?.message, magento2Errors = strError2,
                    magento2Errors2 = strError2GenericError)
            }
        }
        catch (e: CancellationException)
        {
            // Coroutine cancellation arrives as this exception type, and it is returned as a 999
            // result instead of being rethrown.
            return ResultWrapper.GenericError(headerCode = 999, exceptionError = e.message ?: e.toString())
        }
        catch (e: ConnectException)
        {
            // A refused connection maps to 888, which lets callers tell a network failure apart
            // from the 999 used for other exceptions.
            Timber.d(e, "asd2")

            FirebaseCrashlytics.getInstance().log("BConnectException:" + e.message)
            FirebaseCrashlytics.getInstance().recordException(e)

            return ResultWrapper.GenericError(headerCode = 888, exceptionError = e.message ?: e.toString())
        }
        catch (e: Exception)
        {
            Timber.d(e, "asd")

            // The lambda's string form, with the response type prefix removed, is appended to
            // identify which call failed.
            FirebaseCrashlytics.getInstance().log("BException:" + e.message + "-Call: " + call.toString().replace("retrofit2.Response<com.sytavik.mobile.android.models.SytavikResponse",""))
            FirebaseCrashlytics.getInstance().recordException(e)

            return ResultWrapper.GenericError(headerCode = 999, exceptionError = e.message ?: e.toString())
        }
    }
    // Each call builds a fresh Moshi instance and uses the generated adapter directly. fromJson
    // returns null when the JSON literal is null, and it throws on malformed input, which the
    // caller catches.
    private inline fun <T> toBaseResponseError(json: BufferedSource): Magento2Errors? {
        val moshi = Moshi.Builder().build()
        val adapter = Magento2ErrorsJsonAdapter(moshi)
        return adapter.fromJson(json)

    }
    private inline fun <T> toBaseResponseError2(json: BufferedSource): Magento2Errors2? {
        val moshi = Moshi.Builder().build()
        val adapter = Magento2Errors2JsonAdapter(moshi)
        return adapter.fromJson(json)
    }

    // This variant is for calls whose body is not needed: success returns Success2(null) even when
    // a body exists, and failure carries only the HTTP message and code.
    protected suspend fun <T> safeApiCall2(
        call: suspend () -> Response<T>,
    ) : ResultWrapper<T>
    {
        try
        {
            val response = call()

            return if (response.isSuccessful)
            {
                ResultWrapper.Success2(null)
            }
            else
            {
                ResultWrapper.GenericError(headerMessage = response.message(), headerCode = response.code())
            }
        }
        catch (e: IOException)
        {
            // A synthetic exception labelled with the code is recorded instead of the IOException
            // itself. IOException also covers ConnectException, so both map to 888 here.
            FirebaseCrashlytics.getInstance().recordException(RuntimeException("888:IOException"))
            return ResultWrapper.GenericError(headerCode = 888, exceptionError = e.message ?: e.toString())
        }
        catch (e: Exception)
        {
            // The labelled marker and the real exception are both recorded, so the 999 case can be
            // grouped and its stack trace is kept.
            FirebaseCrashlytics.getInstance().recordException(RuntimeException("999:Exception"))
            FirebaseCrashlytics.getInstance().recordException(e)
            return ResultWrapper.GenericError(headerCode = 999, exceptionError = e.message ?: e.toString())
        }
    }
}
