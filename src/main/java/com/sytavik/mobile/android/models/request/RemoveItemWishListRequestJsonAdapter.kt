/*
 * Converts RemoveItemWishListRequest to and from a JSON object that holds one array of strings
 * under items. The list adapter comes from Moshi for the type List<String>. Reading fails if items
 * is null or absent, and every other key is skipped.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class RemoveItemWishListRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoveItemWishListRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  /**
   * Types.newParameterizedType builds the List<String> type at runtime, because List::class.java
   * alone carries no element type.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, String::class.java), emptySet(), "items")

  override fun toString(): String = "GeneratedJsonAdapter(${"RemoveItemWishListRequest"})"

  override fun fromJson(reader: JsonReader): RemoveItemWishListRequest {
    var items: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> items = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
            "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // items must have been read and be non-null by now; an empty JSON array is accepted and gives
    // an empty list.
    return RemoveItemWishListRequest(
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoveItemWishListRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfStringAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
