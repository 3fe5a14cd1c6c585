/*
 * Reads and writes ErrorsPayload2 as a JSON object with one required string key, "error". fromJson
 * throws when the value is JSON null and when the key never appears, so every decoded result holds
 * a non-null string.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorsPayload2JsonAdapter(moshi: Moshi) : JsonAdapter<ErrorsPayload2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet<Annotation>(), "error")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ErrorsPayload2").append(')') }

  public override fun fromJson(reader: JsonReader): ErrorsPayload2 {
    var error: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but null, as in {"error":null}, fails here through
        // Util.unexpectedNull.
        0 -> error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
            reader)
        -1 -> {
          // Any key other than "error" is skipped along with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ErrorsPayload2(
        error = error ?: throw Util.missingProperty("error", "error", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ErrorsPayload2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
