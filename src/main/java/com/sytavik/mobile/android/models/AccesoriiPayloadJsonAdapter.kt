/*
 * Converts AccesoriiPayload to and from a JSON object with one key, items, whose value goes
 * through a Moshi adapter for List<Product> obtained once at construction. Reading tolerates extra
 * keys and a missing items key, and writing rejects a null payload.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AccesoriiPayloadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccesoriiPayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val nullableListOfProductAdapter: JsonAdapter<List<Product>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java), emptySet(),
      "items")

  /**
   * Capacity 38 is the label length: 21 characters before the class name, 16 for it, and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AccesoriiPayload").append(')') }

  override fun fromJson(reader: JsonReader): AccesoriiPayload {
    // Stays null when the object has no items key, so such input yields a payload with null items.
    var items: List<Product>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> items = nullableListOfProductAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested arrays or objects.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccesoriiPayload(
        items = items
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccesoriiPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is written even when items is null, and the list adapter then receives null.
    writer.name("items")
    nullableListOfProductAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
