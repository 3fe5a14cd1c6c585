/*
 * Converts ProductsRequest to and from a JSON object with the keys sku, qty and store_id through
 * Moshi. Here qty is read as a string, so sku and quantity share one nullable string adapter.
 * Reading ignores unknown keys. store_id is the only key that must be present and non-null.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ProductsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ProductsRequest>() {
  /**
   * Index order drives the when branches in fromJson: 0 is sku, 1 is qty and 2 is store_id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sku", "qty", "store_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sku")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "store_id")

  override fun toString(): String = "GeneratedJsonAdapter(${"ProductsRequest"})"

  override fun fromJson(reader: JsonReader): ProductsRequest {
    var sku: String? = null
    var quantity: String? = null
    var store_id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sku = nullableStringAdapter.fromJson(reader)
        1 -> quantity = nullableStringAdapter.fromJson(reader)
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
    // This runs only after the whole object has been consumed, so a missing store_id is reported
    // at the end of the object; sku and quantity stay null when absent.
    return ProductsRequest(
        sku = sku,
        quantity = quantity,
        store_id = store_id ?: throw Util.missingProperty("store_id", "store_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductsRequest?) {
    // A null value is rejected here; wrapping with nullSafe() writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("qty")
    nullableStringAdapter.toJson(writer, value_.quantity)
    writer.name("store_id")
    stringAdapter.toJson(writer, value_.store_id)
    writer.endObject()
  }
}
