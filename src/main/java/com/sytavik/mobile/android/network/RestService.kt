package com.sytavik.mobile.android.network

import android.os.Build
import com.sytavik.mobile.android.BuildConfig
import com.sytavik.mobile.android.utils.NullOrEmptyStringAdapter
import com.sytavik.mobile.android.utils.PrefUtils
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.ConcurrentHashMap
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the Retrofit services. They all live on one host, read from the system property
 * sytavik.api.host (else the SYTAVIK_API_HOST environment variable) each time a service is asked
 * for; a service is built once per base URL and reused.
 */
object RestService {

    private const val DEFAULT_HOST = "https://api.store.example"
    private const val SEARCH = "\${search}"

    private val services = ConcurrentHashMap<String, Any>()

    // Generated adapters are found first; classes without one are read by reflection.
    private val moshi: Moshi = Moshi.Builder()
        .add(NullOrEmptyStringAdapter)
        .add(KotlinJsonAdapterFactory())
        .build()

    // The bearer token is sent only once the user has one; guests call the guest paths without it.
    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request().newBuilder().header("User-Agent", getUserAgent())
            val token = PrefUtils.bearerToken
            if (!token.isNullOrEmpty()) request.header("Authorization", "Bearer $token")
            chain.proceed(request.build())
        }
        .build()

    private fun host(): String =
        (System.getProperty("sytavik.api.host") ?: System.getenv("SYTAVIK_API_HOST") ?: DEFAULT_HOST).trimEnd('/')

    fun getUserAgent(): String =
        "SytavikAndroid/${BuildConfig.VERSION_NAME} (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"

    // The stage text only selects the service: the search engine for "${search}", else the older API.
    fun retrofitServiceApiV3(stage: String): Api =
        service(host() + if (stage == SEARCH) "/search/" else "/v3/", Api::class.java)

    fun retrofitServiceApiV3M2(stage: String): Api3 =
        service(host() + if (stage == SEARCH) "/search/" else "/v3/", Api3::class.java)

    // x is the Magento store code; null means the default store.
    fun retrofitServiceApiMagento2(x: String?): Api3 =
        service(host() + "/rest/${x ?: "default"}/", Api3::class.java)

    @Suppress("UNCHECKED_CAST")
    private fun <T> service(baseUrl: String, api: Class<T>): T =
        services.getOrPut(baseUrl + api.name) {
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
                .create(api)
        } as T
}
