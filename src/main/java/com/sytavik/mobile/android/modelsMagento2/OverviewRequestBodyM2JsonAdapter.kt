/*
 * Maps OverviewRequestBodyM2 to and from a JSON object with one key, payment. The nested value
 * goes through an adapter for OverviewRequestM2 that is resolved at construction, and any other
 * keys are skipped on read.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OverviewRequestBodyM2JsonAdapter(moshi: Moshi) : JsonAdapter<OverviewRequestBodyM2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("payment")

  private val nullableOverviewRequestM2Adapter: JsonAdapter<OverviewRequestM2?> =
      moshi.adapter(OverviewRequestM2::class.java, emptySet(), "payment")

  /**
   * Capacity 43 matches the output: 21 prefix characters, 21 for the class name and 1 for the
   * bracket.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("OverviewRequestBodyM2").append(')')
  }

  override fun fromJson(reader: JsonReader): OverviewRequestBodyM2 {
    var payment: OverviewRequestM2? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // With one option, selectName yields 0 for payment or -1 for any other name, and a missing
      // payment key leaves the value null.
      when (reader.selectName(options)) {
        0 -> payment = nullableOverviewRequestM2Adapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OverviewRequestBodyM2(
        payment = payment
    )
  }

  override fun toJson(writer: JsonWriter, value: OverviewRequestBodyM2?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment")
    nullableOverviewRequestM2Adapter.toJson(writer, value.payment)
    writer.endObject()
  }
}
