/*
 * Converts dataParameters to and from a JSON object with the keys "name" and "value", either of
 * which may be missing or null. fromJson reads the object once and finds each key's index in
 * options. It skips any other key, so {"name":"a","x":1} gives name "a" and value null, and {}
 * gives both null. toJson always writes both keys, with JSON null for a null field.
 */
package com.sytavik.mobile.android.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class dataParametersJsonAdapter(moshi: Moshi) : JsonAdapter<dataParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("dataParameters").append(')') }

  override fun fromJson(reader: JsonReader): dataParameters {
    var name: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> value_ = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return dataParameters(
        name = name,
        value = value_
    )
  }

  override fun toJson(writer: JsonWriter, value: dataParameters?) {
    if (value == null) {
      // Writing a null object requires wrapping this adapter with nullSafe(), which handles null
      // before this method is called.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
