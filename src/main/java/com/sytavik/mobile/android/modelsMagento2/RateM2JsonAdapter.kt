/*
 * Reads and writes RateM2 as a JSON object keyed code and count, both through one nullable String
 * adapter, so count stays text rather than a number. Unknown keys are skipped, and absent keys
 * leave their field null.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RateM2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<RateM2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * Capacity 28 equals the string length: 20 for GeneratedJsonAdapter plus 8 for (RateM2).
   */
  override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(RateM2)") }

  override fun fromJson(reader: JsonReader): RateM2 {
    var code: String? = null
    var count: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice in the input, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> count = nullableStringAdapter.fromJson(reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RateM2(
        code = code,
        count = count
    )
  }

  override fun toJson(writer: JsonWriter, value_: RateM2?) {
    // Null input throws; nullSafe() is needed to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("count")
    nullableStringAdapter.toJson(writer, value_.count)
    writer.endObject()
  }
}
