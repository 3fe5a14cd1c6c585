/*
 * Converts ProductsRequestDededeal to and from a JSON object with the keys dededeal_id, qty and
 * store_id through Moshi. fromJson walks the object key by key and matches each name against
 * options. It hands each value to the delegate adapter for that property's type, then builds the
 * object after endObject. toJson writes the same three keys in the same order. On read, only
 * store_id must be present and non-null; the other two stay null when absent.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ProductsRequestDededealJsonAdapter(moshi: Moshi) : JsonAdapter<ProductsRequestDededeal>() {
  /**
   * selectName returns the position of a key in this list, so this order must match the 0, 1 and 2
   * branches in fromJson; "qty" is the JSON name of the quantity property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dededeal_id", "qty", "store_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dededeal_id")

  /**
   * Int::class.javaObjectType asks Moshi for the boxed Integer adapter, which accepts JSON null,
   * unlike an adapter for primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "quantity")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "store_id")

  override fun toString(): String = "GeneratedJsonAdapter(${"ProductsRequestDededeal"})"

  override fun fromJson(reader: JsonReader): ProductsRequestDededeal {
    var dededealId: String? = null
    var quantity: Int? = null
    var store_id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dededealId = nullableStringAdapter.fromJson(reader)
        1 -> quantity = nullableIntAdapter.fromJson(reader)
        // An explicit JSON null for store_id fails here, while a missing key fails only at
        // construction below; both throw a JsonDataException naming store_id.
        2 -> store_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("store_id",
            "store_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductsRequestDededeal(
        dededeal_id = dededealId,
        quantity = quantity,
        store_id = store_id ?: throw Util.missingProperty("store_id", "store_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductsRequestDededeal?) {
    if (value_ == null) {
      // The adapter handles only non-null values; nullSafe() wraps it so that a null value is
      // written as JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dededeal_id")
    nullableStringAdapter.toJson(writer, value_.dededeal_id)
    writer.name("qty")
    nullableIntAdapter.toJson(writer, value_.quantity)
    writer.name("store_id")
    stringAdapter.toJson(writer, value_.store_id)
    writer.endObject()
  }
}
