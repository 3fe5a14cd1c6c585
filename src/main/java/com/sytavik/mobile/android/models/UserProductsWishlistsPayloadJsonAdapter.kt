/*
 * Reads and writes UserProductsWishlistsPayload as a JSON object whose only known key is items, a
 * nested object mapped to Map<String, WhisListSimple>. fromJson scans the names, parses items
 * through a map adapter built once in the constructor, and skips anything else. toJson writes
 * items back under the same name.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserProductsWishlistsPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserProductsWishlistsPayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  /**
   * The parameterized type lets Moshi build a map adapter: each nested JSON name becomes a key and
   * its value is parsed as WhisListSimple, so {"items":{"a":{...}}} gives a one-entry map under
   * key a.
   */
  private val nullableMapOfStringNullableWhisListSimpleAdapter: JsonAdapter<Map<String, WhisListSimple>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java,
      String::class.java, WhisListSimple::class.java), emptySet(), "items")

  override fun toString(): String = "GeneratedJsonAdapter(UserProductsWishlistsPayload)"

  override fun fromJson(reader: JsonReader): UserProductsWishlistsPayload {
    var items: Map<String, WhisListSimple>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> items = nullableMapOfStringNullableWhisListSimpleAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserProductsWishlistsPayload(
        items = items
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserProductsWishlistsPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    nullableMapOfStringNullableWhisListSimpleAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
