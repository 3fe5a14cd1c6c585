/*
 * Maps UserReviewPayload to and from a JSON object with keys items, page, pages, per_page and
 * total. fromJson matches each name against a prebuilt option table and fills a local per key
 * through a list adapter or a shared Int adapter. It builds the payload after the closing brace.
 * toJson writes all five keys in a fixed order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserReviewPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserReviewPayload>() {
  /**
   * Position in this list is the index selectName returns, so the 0 to 4 branches in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "page", "pages",
      "per_page", "total")

  private val nullableListOfNullableReviewItemAdapter: JsonAdapter<List<ReviewItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReviewItem::class.java), emptySet(),
      "items")

  /**
   * javaObjectType asks for the boxed Integer adapter so a field can hold null; one instance
   * serves all four numeric fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "page")

  override fun toString(): String = "GeneratedJsonAdapter(UserReviewPayload)"

  override fun fromJson(reader: JsonReader): UserReviewPayload {
    var items: List<ReviewItem>? = null
    var page: Int? = null
    var pages: Int? = null
    var per_page: Int? = null
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"page":2,"total":93,"extra":1} sets page to 2 and total to 93, skips extra, and
      // leaves items, pages and per_page null.
      when (reader.selectName(options)) {
        0 -> items = nullableListOfNullableReviewItemAdapter.fromJson(reader)
        1 -> page = nullableIntAdapter.fromJson(reader)
        2 -> pages = nullableIntAdapter.fromJson(reader)
        3 -> per_page = nullableIntAdapter.fromJson(reader)
        4 -> total = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserReviewPayload(
        items = items,
        page = page,
        pages = pages,
        per_page = per_page,
        total = total
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserReviewPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    nullableListOfNullableReviewItemAdapter.toJson(writer, value_.items)
    writer.name("page")
    nullableIntAdapter.toJson(writer, value_.page)
    writer.name("pages")
    nullableIntAdapter.toJson(writer, value_.pages)
    writer.name("per_page")
    nullableIntAdapter.toJson(writer, value_.per_page)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
