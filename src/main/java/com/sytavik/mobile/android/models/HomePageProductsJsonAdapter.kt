/*
 * Reads and writes HomePageProducts as a JSON object with a name string and an items array,
 * handing the array to a Moshi list adapter for Item taken from the constructor's Moshi instance;
 * unknown keys are skipped.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class HomePageProductsJsonAdapter(moshi: Moshi) : JsonAdapter<HomePageProducts>() {
  /**
   * Index 0 is name and 1 is items, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "items")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Built from a parameterized List<Item> type, so Moshi's collection adapter reads a JSON array
   * and uses Moshi's Item adapter per element; a JSON null gives a null list.
   */
  private val nullableListOfNullableItemAdapter: JsonAdapter<List<Item>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Item::class.java), emptySet(),
      "items")

  /**
   * 38 is the exact output length: 21 prefix characters, 16 for the class name and 1 parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("HomePageProducts").append(')') }

  /**
   * A missing key leaves its property null; no field is required.
   */
  public override fun fromJson(reader: JsonReader): HomePageProducts {
    var name: String? = null
    var items: List<Item>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> items = nullableListOfNullableItemAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomePageProducts(
        name = name,
        items = items
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HomePageProducts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("items")
    nullableListOfNullableItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
