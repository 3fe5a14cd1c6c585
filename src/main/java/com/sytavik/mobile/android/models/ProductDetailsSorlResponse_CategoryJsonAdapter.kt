/*
 * Reads and writes the Category model of ProductDetailsSorlResponse as a JSON object with the keys
 * id, leaf and restricted. A String adapter and a shared Boolean adapter come from Moshi once at
 * construction. fromJson fills whichever keys appear and skips unknown ones, and toJson writes all
 * three keys in a fixed order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductDetailsSorlResponse_CategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductDetailsSorlResponse.Category>() {
  /**
   * Index order matters: id is 0, leaf is 1 and restricted is 2 in the fromJson branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "leaf", "restricted")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Both leaf and restricted use this boxed Boolean adapter, so JSON null gives null and a
   * non-Boolean value such as a string fails.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "leaf")

  /**
   * The capacity 57 matches the result length, 21 + 35 + 1 characters.
   */
  override fun toString(): String = buildString(57) { append("GeneratedJsonAdapter(").append("ProductDetailsSorlResponse.Category").append(')') }

  override fun fromJson(reader: JsonReader): ProductDetailsSorlResponse.Category {
    var id: String? = null
    var leaf: Boolean? = null
    var restricted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> leaf = nullableBooleanAdapter.fromJson(reader)
        2 -> restricted = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are discarded along with their values.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the three fields may be null if its key was missing or held null.
    return ProductDetailsSorlResponse.Category(
        id = id,
        leaf = leaf,
        restricted = restricted
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductDetailsSorlResponse.Category?) {
    // Throws instead of writing null; wrap the adapter with nullSafe for nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("leaf")
    nullableBooleanAdapter.toJson(writer, value_.leaf)
    writer.name("restricted")
    nullableBooleanAdapter.toJson(writer, value_.restricted)
    writer.endObject()
  }
}
