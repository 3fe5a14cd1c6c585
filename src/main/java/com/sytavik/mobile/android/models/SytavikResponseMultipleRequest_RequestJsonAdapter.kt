/*
 * Maps SytavikResponseMultipleRequest.Request to and from a JSON object with the keys body,
 * headers, method, qs and url. body, method and url go through a string adapter, while headers and
 * qs go through an adapter for Any, so those two can hold any JSON shape. fromJson fills locals
 * while scanning the keys and builds the Request after the object closes. toJson writes the five
 * keys in a fixed order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SytavikResponseMultipleRequest_RequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SytavikResponseMultipleRequest.Request>() {
    private val options: JsonReader.Options = JsonReader.Options
            .of("body", "headers", "method", "qs", "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "body")

    /**
     * The Any adapter reads a JSON object as a Map, an array as a List and a number as a Double,
     * so code that uses headers or qs must check the runtime type. When writing, it picks an
     * adapter from the value's runtime class.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "headers")

    override fun toString(): String {
        return buildString(60) {
            append("GeneratedJsonAdapter(").append("SytavikResponseMultipleRequest.Request").append(
                    ')')
        }
    }

    override fun fromJson(reader: JsonReader): SytavikResponseMultipleRequest.Request {
        var body: String? = null
        var headers: Any? = null
        var method: String? = null
        var qs: Any? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0 to 4 follow the order of options; unknown keys are skipped, and a repeated
            // key keeps its last value.
            when (reader.selectName(options)) {
                0 -> body = nullableStringAdapter.fromJson(reader)
                1 -> headers = nullableAnyAdapter.fromJson(reader)
                2 -> method = nullableStringAdapter.fromJson(reader)
                3 -> qs = nullableAnyAdapter.fromJson(reader)
                4 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SytavikResponseMultipleRequest.Request(body, headers, method, qs, url)
    }

    override fun toJson(writer: JsonWriter, value_: SytavikResponseMultipleRequest.Request?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("headers")
        nullableAnyAdapter.toJson(writer, value_.headers)
        writer.name("method")
        nullableStringAdapter.toJson(writer, value_.method)
        writer.name("qs")
        nullableAnyAdapter.toJson(writer, value_.qs)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
