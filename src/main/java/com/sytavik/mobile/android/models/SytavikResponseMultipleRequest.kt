/*
 * Models one result object read from JSON: the response body, an error, response headers, a hit
 * flag, the request it answered, a status and a took count. Every property is nullable, so a key
 * missing from the JSON leaves that value null rather than failing. The nested Headers and Request
 * types are read by their own adapters.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SytavikResponseMultipleRequest(
    val body: SytavikResponse<Any>?,
    val error: Any?,
    val headers: Headers?,
    val hit: Boolean?,
    val request: Request?,
    val status: Int?,
    val took: Int?
) {
    @JsonClass(generateAdapter = true)
    data class Headers(
        @Json(name = "Accept-Ranges")
        val acceptRanges: String?,
        @Json(name = "Access-Control-Allow-Credentials")
        val accessControlAllowCredentials: String?,
        @Json(name = "Access-Control-Allow-Headers")
        val accessControlAllowHeaders: String?,
        @Json(name = "Access-Control-Allow-Methods")
        val accessControlAllowMethods: String?,
        @Json(name = "Access-Control-Allow-Origin")
        val accessControlAllowOrigin: String?,
        @Json(name = "Age")
        val age: String?,
        @Json(name = "Connection")
        val connection: String?,
        @Json(name = "Content-Length")
        val contentLength: String?,
        @Json(name = "Content-Type")
        val contentType: String?,
        @Json(name = "Date")
        val date: String?,
        @Json(name = "X-Cache")
        val xCache: String?,
        @Json(name = "X-Cache-Hits")
        val xCacheHits: String?,
        @Json(name = "X-Dedeapi-Cid")
        val xDedeapiCid: String?,
        @Json(name = "X-Dedeapi-Pass")
        val xDedeapiPass: String?
    )

    /**
     * headers and qs are Any?, so they keep whatever JSON shape arrives (maps, lists or scalars),
     * while body is held as a String.
     */
    @JsonClass(generateAdapter = true)
    data class Request(
        val body: String?,
        val headers: Any?,
        val method: String?,
        val qs: Any?,
        val url: String?
    )
}
