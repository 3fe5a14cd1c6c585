/*
 * Converts ProductMetaRequest to and from a JSON object whose only known key is ids, an array of
 * integers. fromJson skips unknown keys and, because ids has no default, calls the constructor
 * directly with no bit mask or reflection. toJson writes that one key.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ProductMetaRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductMetaRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ids")

  /**
   * Types.arrayOf with the boxed Integer class gives an adapter for Array<Int>.
   */
  private val arrayOfIntAdapter: JsonAdapter<Array<Int>> = moshi.adapter(Types.arrayOf(Int::class.javaObjectType),
      emptySet(), "ids")

  /**
   * The capacity of 40 matches the length of the text built here.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ProductMetaRequest").append(')') }

  override fun fromJson(reader: JsonReader): ProductMetaRequest {
    var ids: Array<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for ids fails here, while a body with no ids key fails after the loop
        // with missingProperty.
        0 -> ids = arrayOfIntAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("ids", "ids", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductMetaRequest(
        ids = ids ?: throw Util.missingProperty("ids", "ids", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductMetaRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ids")
    arrayOfIntAdapter.toJson(writer, value_.ids)
    writer.endObject()
  }
}
