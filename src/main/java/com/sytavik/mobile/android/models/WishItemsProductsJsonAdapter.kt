/*
 * Converts WishItemsProducts, a page of wish items with paging numbers, to and from JSON with
 * Moshi. The items list goes through an adapter that Moshi builds for List<WishItem>, which
 * handles each element with whatever adapter Moshi resolves for WishItem. The other four fields
 * use shared Int and String adapters. Reading matches keys by their index in options and leaves
 * absent keys null, while writing emits all five fields in a fixed order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WishItemsProductsJsonAdapter(moshi: Moshi) : JsonAdapter<WishItemsProducts>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items", "page", "pages",
      "per_page", "total")

  /**
   * The parameterized List<WishItem> type tells Moshi the element type, so each array element is
   * parsed as a WishItem rather than as a generic map.
   */
  private val nullableListOfNullableWishItemAdapter: JsonAdapter<List<WishItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WishItem::class.java), emptySet(),
      "items")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "page")

  /**
   * Moshi's string reader returns a JSON number in its string form, so a per_page of 20 becomes
   * "20", and writing emits it back as the quoted string "20".
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "per_page")

  /**
   * The capacity of 39 is the exact length of "GeneratedJsonAdapter(WishItemsProducts)", which is
   * 21 + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("WishItemsProducts").append(')') }

  override fun fromJson(reader: JsonReader): WishItemsProducts {
    var items: List<WishItem>? = null
    var page: Int? = null
    var pages: Int? = null
    var perPage: String? = null
    var total: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> items = nullableListOfNullableWishItemAdapter.fromJson(reader)
        1 -> page = nullableIntAdapter.fromJson(reader)
        2 -> pages = nullableIntAdapter.fromJson(reader)
        3 -> perPage = nullableStringAdapter.fromJson(reader)
        4 -> total = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // A key that is not in options gives -1 and is skipped name first, then value, so extra
          // keys are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WishItemsProducts(
        items = items,
        page = page,
        pages = pages,
        per_page = perPage,
        total = total
    )
  }

  override fun toJson(writer: JsonWriter, value_: WishItemsProducts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    nullableListOfNullableWishItemAdapter.toJson(writer, value_.items)
    writer.name("page")
    nullableIntAdapter.toJson(writer, value_.page)
    writer.name("pages")
    nullableIntAdapter.toJson(writer, value_.pages)
    writer.name("per_page")
    nullableStringAdapter.toJson(writer, value_.per_page)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
