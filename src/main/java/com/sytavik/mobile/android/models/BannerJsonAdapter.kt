/*
 * Converts Banner values to and from JSON objects holding an item list, a name and a position. The
 * item list goes through a Moshi adapter for List<BannerItem>, which passes each element to
 * whatever adapter Moshi holds for BannerItem. As in the item adapter, the indices in the options
 * table drive the when branches in fromJson. toJson writes every key in the same fixed order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BannerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Banner>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items", "name", "position")

  private val nullableListOfNullableBannerItemAdapter: JsonAdapter<List<BannerItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BannerItem::class.java),
      emptySet(), "items")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "position")

  /**
   * The capacity 28 is the length of "GeneratedJsonAdapter(Banner)": 21 + 6 + 1.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Banner").append(')') }

  override fun fromJson(reader: JsonReader): Banner {
    var items: List<BannerItem>? = null
    var name: String? = null
    var position: Int? = null
    reader.beginObject()
    // Missing keys leave their field null, so an object without "items" yields a Banner whose
    // items are null, not an empty list.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> items = nullableListOfNullableBannerItemAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> position = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key's value may be a whole nested object or array, and skipValue consumes
          // all of it.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Banner(
        items = items,
        name = name,
        position = position
    )
  }

  override fun toJson(writer: JsonWriter, value_: Banner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    nullableListOfNullableBannerItemAdapter.toJson(writer, value_.items)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.endObject()
  }
}
