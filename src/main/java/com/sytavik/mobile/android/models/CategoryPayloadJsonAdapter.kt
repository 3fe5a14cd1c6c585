/*
 * Converts between JSON and CategoryPayload, whose single categories property is required.
 * fromJson scans the object for that name and passes its array to a List<Category> adapter. It
 * throws a Moshi JsonDataException if the value is null or the name is absent. toJson writes the
 * list back under the same name.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoryPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryPayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("categories")

  private val listOfCategoryAdapter: JsonAdapter<List<Category>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java), emptySet(),
      "categories")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CategoryPayload").append(')') }

  override fun fromJson(reader: JsonReader): CategoryPayload {
    reader.beginObject()
    var categories: List<Category>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"categories":null} fails here through unexpectedNull, while {"categories":[]} gives an
        // empty list.
        0 -> categories = listOfCategoryAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("categories", "categories", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CategoryPayload(
        categories = categories ?: throw Util.missingProperty("categories", "categories", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CategoryPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    listOfCategoryAdapter.toJson(writer, value_.categories)
    writer.endObject()
  }
}
