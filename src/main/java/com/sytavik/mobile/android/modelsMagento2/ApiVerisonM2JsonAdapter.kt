/*
 * Reads and writes ApiVerisonM2 as a JSON object whose android_version key must be present and
 * non-null. It uses a String adapter fetched once from Moshi, and every other key is skipped.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiVerisonM2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiVerisonM2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("android_version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "android_version")

  /**
   * The capacity of 34 equals the length of GeneratedJsonAdapter(ApiVerisonM2).
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ApiVerisonM2").append(')') }

  override fun fromJson(reader: JsonReader): ApiVerisonM2 {
    var android_version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull, while an absent key gets through
        // the loop and fails later with missingProperty.
        0 -> android_version = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("android_version", "android_version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For the input {} the local is still null, so this throws missingProperty instead of
    // constructing the object.
    return ApiVerisonM2(
        android_version ?: throw Util.missingProperty("android_version", "android_version", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiVerisonM2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("android_version")
    stringAdapter.toJson(writer, value_.android_version)
    writer.endObject()
  }
}
