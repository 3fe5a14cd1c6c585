/*
 * Converts the Sibling entry nested in CategoriesWithDetail to and from a JSON object with the
 * keys id, name, position and url. The CategoriesWithDetail adapter's siblings list can reach this
 * code through Moshi for each list element. fromJson matches known keys by index and skips the
 * rest, and toJson writes all four keys.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductDetailsSorlResponse_CategoriesWithDetail_SiblingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductDetailsSorlResponse.CategoriesWithDetail.Sibling>() {
  /**
   * The indices 0 to 3 here must line up with the branches in fromJson; position is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "position", "url")

  /**
   * Shared by id, name and url.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * position is read as a nullable boxed Int, so a JSON null yields null, while a fractional
   * number throws.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "position")

  /**
   * The capacity 77 is the exact result length, 21 + 55 + 1 characters.
   */
  override fun toString(): String = buildString(77) { append("GeneratedJsonAdapter(").append("ProductDetailsSorlResponse.CategoriesWithDetail.Sibling").append(')') }

  override fun fromJson(reader: JsonReader): ProductDetailsSorlResponse.CategoriesWithDetail.Sibling {
    var id: String? = null
    var name: String? = null
    var position: Int? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> position = nullableIntAdapter.fromJson(reader)
        3 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name and its entire value are both consumed before the loop asks for the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the input arrive here as null.
    return ProductDetailsSorlResponse.CategoriesWithDetail.Sibling(
        id = id,
        name = name,
        position = position,
        url = url
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: ProductDetailsSorlResponse.CategoriesWithDetail.Sibling?) {
    // A null Sibling is refused here; the list adapter writing siblings must handle null elements
    // before this point.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
