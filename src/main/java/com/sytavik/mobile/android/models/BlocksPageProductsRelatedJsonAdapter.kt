/*
 * Converts BlocksPageProductsRelated to and from JSON with Moshi. items has no element type, so
 * each entry is decoded by Moshi's generic Object adapter and kept as plain maps, lists, strings,
 * numbers, booleans or nulls.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BlocksPageProductsRelatedJsonAdapter(moshi: Moshi) :
    JsonAdapter<BlocksPageProductsRelated>() {

  private val options: JsonReader.Options = JsonReader.Options.of("name", "items")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * With Any as the element type, JSON numbers come back as Double: an items array [3, "x"]
   * decodes to [3.0, "x"]. When writing, each element's adapter is picked from its runtime class.
   */
  private val nullableListOfAnyAdapter: JsonAdapter<List<Any?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "items")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("BlocksPageProductsRelated").append(')') }

  override fun fromJson(reader: JsonReader): BlocksPageProductsRelated {
    var name: String? = null
    var items: List<Any?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> items = nullableListOfAnyAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BlocksPageProductsRelated(
        name = name,
        items = items
        )
  }

  override fun toJson(writer: JsonWriter, value_: BlocksPageProductsRelated?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // name is written before items, in options order, though fromJson accepts the two in either
    // order.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("items")
    nullableListOfAnyAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
