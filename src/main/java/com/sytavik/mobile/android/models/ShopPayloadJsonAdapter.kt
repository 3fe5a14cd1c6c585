/*
 * Reads and writes the one-key payload object, handing the value under "shops" to the Shop adapter
 * that Moshi resolves and skipping every other key.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ShopPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<ShopPayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("shops")

  /**
   * Moshi resolves this to the Shop adapter, so nested parsing and its null handling come from
   * there.
   */
  private val shopAdapter: JsonAdapter<Shop?> = moshi.adapter(Shop::class.java, emptySet(), "shops")

  /**
   * Capacity 33 matches GeneratedJsonAdapter(ShopPayload): 21 + 11 + 1 characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ShopPayload").append(')') }

  override fun fromJson(reader: JsonReader): ShopPayload {
    reader.beginObject()
    var shops: Shop? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Without a "shops" key the payload is still built, with shops left null.
        0 -> shops = shopAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShopPayload(
        shops = shops
    )
  }

  override fun toJson(writer: JsonWriter, value: ShopPayload?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shops")
    shopAdapter.toJson(writer, value.shops)
    writer.endObject()
  }
}
