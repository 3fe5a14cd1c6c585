/*
 * Converts AddressId to and from a JSON object with Moshi, sending each value through a nullable
 * Int or String adapter fetched once from the Moshi instance. fromJson collects values in locals
 * and builds the object only after the closing brace, so an absent key leaves its field null.
 * toJson writes both keys in a fixed order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressId>() {
  /**
   * Indexes here must match the branches in fromJson: 0 is address_id and 1 is
   * shipping_method_code.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address_id",
      "shipping_method_code")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "address_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shipping_method_code")

  /**
   * The capacity of 31 is the exact length of GeneratedJsonAdapter(AddressId).
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AddressId").append(')') }

  override fun fromJson(reader: JsonReader): AddressId {
    var address_id: Int? = null
    var shipping_method_code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, because each branch simply reassigns its
        // local.
        0 -> address_id = nullableIntAdapter.fromJson(reader)
        1 -> shipping_method_code = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddressId(
        address_id
        ,
        shipping_method_code
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddressId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address_id")
    nullableIntAdapter.toJson(writer, value_.address_id)
    writer.name("shipping_method_code")
    nullableStringAdapter.toJson(writer, value_.shipping_method_code)
    writer.endObject()
  }
}
