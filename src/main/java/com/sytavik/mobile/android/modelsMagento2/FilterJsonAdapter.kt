/*
 * Converts Filter to and from JSON with Moshi, treating every key as optional and nullable.
 * fromJson fills four local variables by the index of each matched name and builds the Filter once
 * the object closes; toJson writes all four keys in the same order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FilterJsonAdapter(moshi: Moshi) : JsonAdapter<Filter>() {

  private val options: JsonReader.Options = JsonReader.Options.of("attr", "name", "pos", "values")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "attr")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null for pos becomes null instead
   * of an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pos")

  /**
   * List elements may be null too, matching the List<Value?> type of Filter.values.
   */
  private val nullableListOfNullableValueAdapter: JsonAdapter<List<Value?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Value::class.java),
      emptySet(), "values")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Filter").append(')')
  }

  /**
   * A missing key leaves its field null, and a key seen twice keeps the last value read.
   */
  override fun fromJson(reader: JsonReader): Filter {
    var attr: String? = null
    var name: String? = null
    var pos: Int? = null
    var values: List<Value?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> attr = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> pos = nullableIntAdapter.fromJson(reader)
        3 -> values = nullableListOfNullableValueAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Filter(
        attr = attr,
        name = name,
        pos = pos,
        values = values
    )
  }

  /**
   * A null value throws rather than writing JSON null; wrap the adapter with nullSafe for nullable
   * values.
   */
  override fun toJson(writer: JsonWriter, value: Filter?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attr")
    nullableStringAdapter.toJson(writer, value.attr)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("pos")
    nullableIntAdapter.toJson(writer, value.pos)
    writer.name("values")
    nullableListOfNullableValueAdapter.toJson(writer, value.values)
    writer.endObject()
  }
}
