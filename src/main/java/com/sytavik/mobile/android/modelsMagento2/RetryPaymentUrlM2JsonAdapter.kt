/*
 * Reads and writes RetryPaymentUrlM2 as a JSON object with the single key url, through a nullable
 * String adapter. Every other key is skipped.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RetryPaymentUrlM2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<RetryPaymentUrlM2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  /**
   * Capacity 39 is the exact string length: 20 for GeneratedJsonAdapter plus 19 for
   * (RetryPaymentUrlM2).
   */
  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(RetryPaymentUrlM2)") }

  override fun fromJson(reader: JsonReader): RetryPaymentUrlM2 {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for url and a missing url both leave url null.
        0 -> url = nullableStringAdapter.fromJson(reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RetryPaymentUrlM2(
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value_: RetryPaymentUrlM2?) {
    // Throwing here keeps null out; use nullSafe() to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
