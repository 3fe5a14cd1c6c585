/*
 * Maps SytavikResponseMultipleRequest.Headers to and from a JSON object keyed by HTTP-style header
 * names such as Content-Type, with each value held as a nullable string in a camelCase property.
 * fromJson gathers values into fourteen locals while scanning the object, then passes them
 * positionally to the Headers constructor. toJson writes all fourteen names back in the same fixed
 * order. One string adapter, obtained from the Moshi instance given to the constructor, handles
 * every field.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SytavikResponseMultipleRequest_HeadersJsonAdapter(moshi: Moshi) :
    JsonAdapter<SytavikResponseMultipleRequest.Headers>() {
    /**
     * selectName returns a key's position in this list, so index 8 means Content-Type and lands in
     * contentType. Inserting or reordering a name shifts every later index, and the when in
     * fromJson must be changed to match. Matching is exact, so a key that differs only in letter
     * case, such as content-type, is not recognised and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of(
                "Accept-Ranges",
                "Access-Control-Allow-Credentials",
                "Access-Control-Allow-Headers",
                "Access-Control-Allow-Methods",
                "Access-Control-Allow-Origin",
                "Age",
                "Connection",
                "Content-Length",
                "Content-Type",
                "Date",
                "X-Cache",
                "X-Cache-Hits",
                "X-Dedeapi-Cid",
                "X-Dedeapi-Pass")

    /**
     * A single adapter is reused for all fourteen fields; the string acceptRanges is only the
     * field name Moshi reports if this lookup fails.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "acceptRanges")

    override fun toString(): String {
        // 60 is the exact length of the result: 21 for GeneratedJsonAdapter(, 38 for the type name
        // and 1 for the closing parenthesis.
        return buildString(60) {
            append("GeneratedJsonAdapter(").append("SytavikResponseMultipleRequest.Headers").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SytavikResponseMultipleRequest.Headers {
        var acceptRanges: String? = null
        var accessControlAllowCredentials: String? = null
        var accessControlAllowHeaders: String? = null
        var accessControlAllowMethods: String? = null
        var accessControlAllowOrigin: String? = null
        var age: String? = null
        var connection: String? = null
        var contentLength: String? = null
        var contentType: String? = null
        var date: String? = null
        var xCache: String? = null
        var xCacheHits: String? = null
        var xDedeapiCid: String? = null
        var xDedeapiPass: String? = null
        // beginObject throws if the next token is not a JSON object, so a null or an array in
        // place of the headers object is rejected here rather than returned as null.
        reader.beginObject()
        while (reader.hasNext()) {
            // Values are read as strings, so a number such as 512 for Content-Length comes back as
            // the string 512, while a boolean or nested object throws.
            when (reader.selectName(options)) {
                0 -> acceptRanges = nullableStringAdapter.fromJson(reader)
                1 -> accessControlAllowCredentials = nullableStringAdapter.fromJson(reader)
                2 -> accessControlAllowHeaders = nullableStringAdapter.fromJson(reader)
                3 -> accessControlAllowMethods = nullableStringAdapter.fromJson(reader)
                4 -> accessControlAllowOrigin = nullableStringAdapter.fromJson(reader)
                5 -> age = nullableStringAdapter.fromJson(reader)
                6 -> connection = nullableStringAdapter.fromJson(reader)
                7 -> contentLength = nullableStringAdapter.fromJson(reader)
                8 -> contentType = nullableStringAdapter.fromJson(reader)
                9 -> date = nullableStringAdapter.fromJson(reader)
                10 -> xCache = nullableStringAdapter.fromJson(reader)
                11 -> xCacheHits = nullableStringAdapter.fromJson(reader)
                12 -> xDedeapiCid = nullableStringAdapter.fromJson(reader)
                13 -> xDedeapiPass = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are passed by position, so their order must match the Headers constructor's
        // parameters. Any header absent from the JSON arrives as null.
        return SytavikResponseMultipleRequest.Headers(acceptRanges,
                accessControlAllowCredentials,
                accessControlAllowHeaders,
                accessControlAllowMethods,
                accessControlAllowOrigin,
                age,
                connection,
                contentLength,
                contentType,
                date,
                xCache,
                xCacheHits,
                xDedeapiCid,
                xDedeapiPass)
    }

    /**
     * Every name is written even when its value is null; whether such a pair reaches the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SytavikResponseMultipleRequest.Headers?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Accept-Ranges")
        nullableStringAdapter.toJson(writer, value_.acceptRanges)
        writer.name("Access-Control-Allow-Credentials")
        nullableStringAdapter.toJson(writer, value_.accessControlAllowCredentials)
        writer.name("Access-Control-Allow-Headers")
        nullableStringAdapter.toJson(writer, value_.accessControlAllowHeaders)
        writer.name("Access-Control-Allow-Methods")
        nullableStringAdapter.toJson(writer, value_.accessControlAllowMethods)
        writer.name("Access-Control-Allow-Origin")
        nullableStringAdapter.toJson(writer, value_.accessControlAllowOrigin)
        writer.name("Age")
        nullableStringAdapter.toJson(writer, value_.age)
        writer.name("Connection")
        nullableStringAdapter.toJson(writer, value_.connection)
        writer.name("Content-Length")
        nullableStringAdapter.toJson(writer, value_.contentLength)
        writer.name("Content-Type")
        nullableStringAdapter.toJson(writer, value_.contentType)
        writer.name("Date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("X-Cache")
        nullableStringAdapter.toJson(writer, value_.xCache)
        writer.name("X-Cache-Hits")
        nullableStringAdapter.toJson(writer, value_.xCacheHits)
        writer.name("X-Dedeapi-Cid")
        nullableStringAdapter.toJson(writer, value_.xDedeapiCid)
        writer.name("X-Dedeapi-Pass")
        nullableStringAdapter.toJson(writer, value_.xDedeapiPass)
        writer.endObject()
    }
}
