/*
 * Converts SytavikResponseMultipleRequest to and from JSON by passing each property's value to an
 * adapter for its type, with each adapter obtained once from the Moshi instance at construction.
 * Reading gathers values in local variables and builds the data class only after the closing
 * brace. Writing emits the seven keys in a fixed order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Generated JSON adapter for [com.sytavik.mobile.android.models.SytavikResponseMultipleRequest]
 */
class SytavikResponseMultipleRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SytavikResponseMultipleRequest>() {
  /**
   * Each name's position here is the index selectName returns, so the branches in fromJson must
   * follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body", "error", "headers", "hit",
      "request", "status", "took")

  private val bodyAdapter: JsonAdapter<SytavikResponse<Any>?> =
      moshi.adapter(Types.newParameterizedType(SytavikResponse::class.java, Any::class.java),
      emptySet(), "body")

  private val errorAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "error")

  private val headersAdapter: JsonAdapter<SytavikResponseMultipleRequest.Headers?> =
      moshi.adapter(SytavikResponseMultipleRequest.Headers::class.java, emptySet(), "headers")

  private val hitAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hit")

  private val requestAdapter: JsonAdapter<SytavikResponseMultipleRequest.Request?> =
      moshi.adapter(SytavikResponseMultipleRequest.Request::class.java, emptySet(), "request")

  /**
   * One adapter serves both status and took because both are Int?. The boxed type lets a JSON null
   * read as null.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "status")

  /**
   * The capacity 52 is the exact length of the result: 21 characters for the prefix, 30 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("SytavikResponseMultipleRequest").append(')') }

  override fun fromJson(reader: JsonReader): SytavikResponseMultipleRequest {
    var body: SytavikResponse<Any>? = null
    var error: Any? = null
    var headers: SytavikResponseMultipleRequest.Headers? = null
    var hit: Boolean? = null
    var request: SytavikResponseMultipleRequest.Request? = null
    var status: Int? = null
    var took: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. A key that never appears leaves its variable
      // null, since no property is required.
      when (reader.selectName(options)) {
        0 -> body = bodyAdapter.fromJson(reader)
        1 -> error = errorAdapter.fromJson(reader)
        2 -> headers = headersAdapter.fromJson(reader)
        3 -> hit = hitAdapter.fromJson(reader)
        4 -> request = requestAdapter.fromJson(reader)
        5 -> status = intAdapter.fromJson(reader)
        6 -> took = intAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, including any nested objects, are consumed, so the
          // loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SytavikResponseMultipleRequest(
        body = body,
        error = error,
        headers = headers,
        hit = hit,
        request = request,
        status = status,
        took = took
    )
  }

  /**
   * A null property is still passed to its adapter, so whether its key appears depends on how the
   * writer handles nulls.
   */
  override fun toJson(writer: JsonWriter, value: SytavikResponseMultipleRequest?) {
    // Only a null top-level value is rejected here. Wrapping the adapter with nullSafe() writes
    // JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    bodyAdapter.toJson(writer, value.body)
    writer.name("error")
    errorAdapter.toJson(writer, value.error)
    writer.name("headers")
    headersAdapter.toJson(writer, value.headers)
    writer.name("hit")
    hitAdapter.toJson(writer, value.hit)
    writer.name("request")
    requestAdapter.toJson(writer, value.request)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("took")
    intAdapter.toJson(writer, value.took)
    writer.endObject()
  }
}
