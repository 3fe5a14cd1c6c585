/*
 * Reads and writes ErrorsPayload as a JSON object whose single required key, "errors", holds an
 * Errors object. The nested object is handled by whatever Errors adapter Moshi supplies. Decoding
 * fails on a null value or an absent key, so no decoded payload lacks its errors.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorsPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorsPayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors")

  /**
   * The adapter comes from Moshi rather than being built here, so the Errors adapter registered
   * there decodes the nested object.
   */
  private val errorsAdapter: JsonAdapter<Errors> = moshi.adapter<Errors>(Errors::class.java,
      emptySet<Annotation>(), "errors")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ErrorsPayload").append(')') }

  public override fun fromJson(reader: JsonReader): ErrorsPayload {
    var errors: Errors? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"errors":null} throws here. {"errors":{}} is still accepted and yields an Errors with
        // both lists null.
        0 -> errors = errorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors",
            "errors", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ErrorsPayload(
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ErrorsPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    errorsAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
