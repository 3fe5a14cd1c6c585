/*
 * Converts between a JSON object holding an "items" array and a "total_count" number and a
 * Magento2UserWishList. Each of the two values goes through its own nested Moshi adapter, obtained
 * once at construction. Reading matches names against a fixed option table and leaves absent keys
 * null, and writing emits both keys in a fixed order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Magento2UserWishListJsonAdapter(moshi: Moshi) : JsonAdapter<Magento2UserWishList>() {
  /**
   * The position of each name here is the index selectName returns, so 0 is items and 1 is
   * total_count; reordering this table means reordering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "total_count")

  private val nullableListOfNullableMagento2UserWishListItemAdapter:
      JsonAdapter<List<Magento2UserWishListItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Magento2UserWishListItem::class.java), emptySet(), "items")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "total_count")

  /**
   * Capacity 42 is the exact length of the result: 21 characters of prefix, 20 for the class name
   * and 1 for the closing bracket.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("Magento2UserWishList").append(')')
  }

  override fun fromJson(reader: JsonReader): Magento2UserWishList {
    var items1: List<Magento2UserWishListItem>? = null
    var totalCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> items1 = nullableListOfNullableMagento2UserWishListItemAdapter.fromJson(reader)
        1 -> totalCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Magento2UserWishList(
        items = items1,
        total_count = totalCount
    )
  }

  override fun toJson(writer: JsonWriter, value: Magento2UserWishList?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    nullableListOfNullableMagento2UserWishListItemAdapter.toJson(writer, value.items)
    writer.name("total_count")
    nullableIntAdapter.toJson(writer, value.total_count)
    writer.endObject()
  }
}
