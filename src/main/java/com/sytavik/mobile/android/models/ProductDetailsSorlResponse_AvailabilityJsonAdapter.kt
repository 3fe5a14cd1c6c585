/*
 * Reads and writes the Availability model of ProductDetailsSorlResponse as a JSON object with the
 * string keys status, erp_status and store. fromJson collects any of the three keys it finds and
 * skips all others. toJson emits all three keys in a fixed order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductDetailsSorlResponse_AvailabilityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductDetailsSorlResponse.Availability>() {
  /**
   * The position of each name must match its branch number in fromJson; erp_status is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "erp_status", "store")

  /**
   * This single adapter handles all three keys, since every field is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "status")

  /**
   * The capacity 61 is the exact length of the result: 21 + 39 + 1 characters.
   */
  override fun toString(): String = buildString(61) { append("GeneratedJsonAdapter(").append("ProductDetailsSorlResponse.Availability").append(')') }

  override fun fromJson(reader: JsonReader): ProductDetailsSorlResponse.Availability {
    var status: String? = null
    var erp_status: String? = null
    var store: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = nullableStringAdapter.fromJson(reader)
        1 -> erp_status = nullableStringAdapter.fromJson(reader)
        2 -> store = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is dropped together with its whole value, so new server fields do not
          // break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductDetailsSorlResponse.Availability(
        status = status,
        erp_status = erp_status,
        store = store
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductDetailsSorlResponse.Availability?) {
    // Passing null throws here instead of writing a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("erp_status")
    nullableStringAdapter.toJson(writer, value_.erp_status)
    writer.name("store")
    nullableStringAdapter.toJson(writer, value_.store)
    writer.endObject()
  }
}
