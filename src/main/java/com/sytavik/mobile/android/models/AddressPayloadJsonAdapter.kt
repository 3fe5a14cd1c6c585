/*
 * Reads and writes the single-key wrapper object {"address": ...} as an AddressPayload. The inner
 * object is handed to whatever adapter the Moshi instance supplies for Address. Reading skips any
 * other key and yields a null address when the key is missing or holds JSON null. Writing refuses
 * a null payload and emits the one key.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressPayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("address")

  private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter<Address?>(Address::class.java, emptySet(),
      "address")

  /**
   * The capacity of 36 is the exact length of the result: 21 + 14 + 1 characters.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AddressPayload").append(')')
    }

  override fun fromJson(reader: JsonReader): AddressPayload {
    var address: Address? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> address = nullableAddressAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddressPayload(
        address = address
    )
  }

  override fun toJson(writer: JsonWriter, value: AddressPayload?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    nullableAddressAdapter.toJson(writer, value.address)
    writer.endObject()
  }
}
