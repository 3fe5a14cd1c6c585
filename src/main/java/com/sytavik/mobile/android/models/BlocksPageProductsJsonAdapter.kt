/*
 * Serializes BlocksPageProducts with Moshi. fromJson reads the name string and the items array
 * from one JSON object, handing the array to a list adapter that Moshi builds for ItemBlock
 * elements. toJson writes the same two keys back. Both properties are optional, so missing keys
 * leave null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BlocksPageProductsJsonAdapter(moshi: Moshi) : JsonAdapter<BlocksPageProducts>() {

  private val options: JsonReader.Options = JsonReader.Options.of("name", "items")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * The List<ItemBlock> type is built at runtime because a Class object alone cannot carry the
   * element type.
   */
  private val nullableListOfNullableItemBlockAdapter: JsonAdapter<List<ItemBlock>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ItemBlock::class.java), emptySet(),
      "items")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BlocksPageProducts").append(')') }

  override fun fromJson(reader: JsonReader): BlocksPageProducts {
    var name: String? = null
    var items: List<ItemBlock>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> items = nullableListOfNullableItemBlockAdapter.fromJson(reader)
        -1 -> {
          // An unknown key is skipped whole, including any nested object or array under it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null for items, or no items key at all, both give items = null.
    return BlocksPageProducts(
        name = name,
        items = items
        )
  }

  override fun toJson(writer: JsonWriter, value_: BlocksPageProducts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("items")
    nullableListOfNullableItemBlockAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
