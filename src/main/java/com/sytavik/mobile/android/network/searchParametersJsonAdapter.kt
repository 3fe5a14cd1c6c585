/*
 * Converts searchParameters to and from a JSON object with the keys "order" and "category", either
 * of which may be missing or null. fromJson reads the object once and finds each key's index in
 * options. It skips any other key, so {"category":"c","page":2} gives order null and category "c",
 * and {} gives both null. toJson always writes both keys, with JSON null for a null field.
 */
package com.sytavik.mobile.android.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class searchParametersJsonAdapter(moshi: Moshi) : JsonAdapter<searchParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("order", "category")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "order")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("searchParameters").append(')') }

  override fun fromJson(reader: JsonReader): searchParameters {
    var order: String? = null
    var category: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> order = nullableStringAdapter.fromJson(reader)
        1 -> category = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return searchParameters(
        order = order,
        category = category
    )
  }

  override fun toJson(writer: JsonWriter, value: searchParameters?) {
    if (value == null) {
      // Writing a null object requires wrapping this adapter with nullSafe(), which handles null
      // before this method is called.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order")
    nullableStringAdapter.toJson(writer, value.order)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value.category)
    writer.endObject()
  }
}
