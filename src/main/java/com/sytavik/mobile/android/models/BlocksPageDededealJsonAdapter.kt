/*
 * Converts BlocksPageDededeal to and from a JSON object with the keys items and name, using
 * Moshi's streaming API. Items pass through a List adapter built from a parameterized type, so
 * each element is handled by whatever adapter Moshi supplies for BlocksPageDededeal.ItemDededeal.
 * Missing keys leave fields null, unknown keys are skipped, and toJson writes both keys in the
 * same order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class BlocksPageDededealJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlocksPageDededeal?>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items", "name")

  /**
   * The element type is erased from List at runtime, so it is passed explicitly through
   * Types.newParameterizedType for Moshi to pick the element adapter.
   */
  private val nullableListOfNullableItemDededealAdapter: JsonAdapter<List<BlocksPageDededeal.ItemDededeal?>?> =
      moshi.adapter<List<BlocksPageDededeal.ItemDededeal?>?>(Types.newParameterizedType(List::class.java,
      BlocksPageDededeal.ItemDededeal::class.java), emptySet(), "items")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "name")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BlocksPageDededeal").append(')') }

  override fun fromJson(reader: JsonReader): BlocksPageDededeal {
    var items: List<BlocksPageDededeal.ItemDededeal?>? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for items produces a null list, not an empty one.
        0 -> items = nullableListOfNullableItemDededealAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BlocksPageDededeal(
        items = items,
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value_: BlocksPageDededeal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    nullableListOfNullableItemDededealAdapter.toJson(writer, value_.items)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
