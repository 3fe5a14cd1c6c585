/*
 * Converts ShippingRequestM2 to and from a JSON object with two optional integer keys,
 * shipping_address_id and billing_address_id, using one shared nullable Int adapter for both.
 * Reading matches each key against a fixed option list and skips unknown keys, while writing
 * always emits both names in the same order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShippingRequestM2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShippingRequestM2>() {
  /**
   * The position of each name is the index selectName returns, so index 0 must fill
   * shipping_address_id and index 1 must fill billing_address_id in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shipping_address_id",
      "billing_address_id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "shipping_address_id")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ShippingRequestM2").append(')') }

  override fun fromJson(reader: JsonReader): ShippingRequestM2 {
    reader.beginObject()
    var shipping_address_id: Int? = null
    var billing_address_id: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A later duplicate key overwrites an earlier one; for {"shipping_address_id": 12, "x":
        // true} the result has shipping_address_id 12 and billing_address_id null.
        0 -> shipping_address_id = nullableIntAdapter.fromJson(reader)
        1 -> billing_address_id = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShippingRequestM2(
        shipping_address_id = shipping_address_id,
        billing_address_id = billing_address_id
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShippingRequestM2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shipping_address_id")
    nullableIntAdapter.toJson(writer, value_.shipping_address_id)
    writer.name("billing_address_id")
    nullableIntAdapter.toJson(writer, value_.billing_address_id)
    writer.endObject()
  }
}
