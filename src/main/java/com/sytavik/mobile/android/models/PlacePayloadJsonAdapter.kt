/*
 * Converts PlacePayload objects to and from JSON objects with Moshi, using eight fixed keys.
 * fromJson walks the object and matches each key to an index in the options table. It hands each
 * value to either the shared String adapter or the map adapter, then builds a PlacePayload from
 * the collected values. toJson writes the same eight keys back in a fixed order. Apart from its
 * options table and two child adapters, the instance holds no state between calls.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PlacePayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlacePayload>() {
  /**
   * A name's position in this list is the index selectName returns, so "gateway_payment_fields" is
   * 5 and must match the map branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base_payment_url",
      "gateway_fields_type", "gateway_http_method", "gateway_main_message_1",
      "gateway_main_message_2", "gateway_payment_fields", "gateway_payment_url",
      "gateway_title_message")

  /**
   * This one String adapter is shared by all seven string fields, even though it is requested
   * under the base_payment_url name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "base_payment_url")

  /**
   * Builds the Map<String, String> type at runtime so Moshi can supply a map adapter; the declared
   * type allows the map itself or its values to be null.
   */
  private val nullableMapOfStringNullableStringAdapter: JsonAdapter<Map<String, String?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "gateway_payment_fields")

  /**
   * The capacity 34 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 12 for
   * "PlacePayload" and 1 for ")".
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PlacePayload").append(')')
  }

  /**
   * Absent keys leave their fields null, a repeated key keeps its last value, and key order in the
   * input does not matter.
   */
  override fun fromJson(reader: JsonReader): PlacePayload {
      var base_payment_url: String? = null
      var gateway_fields_type: String? = null
      var gateway_http_method: String? = null
      var gateway_main_message_1: String? = null
      var gateway_main_message_2: String? = null
      var gateway_payment_fields: Map<String, String?>? = null
      var gateway_payment_url: String? = null
      var gateway_title_message: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> base_payment_url = nullableStringAdapter.fromJson(reader)
              1 -> gateway_fields_type = nullableStringAdapter.fromJson(reader)
              2 -> gateway_http_method = nullableStringAdapter.fromJson(reader)
              3 -> gateway_main_message_1 = nullableStringAdapter.fromJson(reader)
              4 -> gateway_main_message_2 = nullableStringAdapter.fromJson(reader)
              5 -> gateway_payment_fields = nullableMapOfStringNullableStringAdapter.fromJson(reader)
              6 -> gateway_payment_url = nullableStringAdapter.fromJson(reader)
              7 -> gateway_title_message = nullableStringAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      // This consumes the closing brace, so the caller's reader is positioned after this object.
      reader.endObject()
      return PlacePayload(
          base_payment_url = base_payment_url,
          gateway_fields_type = gateway_fields_type,
          gateway_http_method = gateway_http_method,
          gateway_main_message_1 = gateway_main_message_1,
          gateway_main_message_2 = gateway_main_message_2,
          gateway_payment_fields = gateway_payment_fields,
          gateway_payment_url = gateway_payment_url,
          gateway_title_message = gateway_title_message
      )
  }

  override fun toJson(writer: JsonWriter, value_: PlacePayload?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Every key is written even when its value is null; whether such a null pair appears in the
      // output depends on the writer's serializeNulls setting.
      writer.beginObject()
      writer.name("base_payment_url")
      nullableStringAdapter.toJson(writer, value_.base_payment_url)
      writer.name("gateway_fields_type")
      nullableStringAdapter.toJson(writer, value_.gateway_fields_type)
      writer.name("gateway_http_method")
      nullableStringAdapter.toJson(writer, value_.gateway_http_method)
      writer.name("gateway_main_message_1")
      nullableStringAdapter.toJson(writer, value_.gateway_main_message_1)
      writer.name("gateway_main_message_2")
      nullableStringAdapter.toJson(writer, value_.gateway_main_message_2)
      writer.name("gateway_payment_fields")
      nullableMapOfStringNullableStringAdapter.toJson(writer, value_.gateway_payment_fields)
      writer.name("gateway_payment_url")
      nullableStringAdapter.toJson(writer, value_.gateway_payment_url)
      writer.name("gateway_title_message")
      nullableStringAdapter.toJson(writer, value_.gateway_title_message)
      writer.endObject()
  }
}
