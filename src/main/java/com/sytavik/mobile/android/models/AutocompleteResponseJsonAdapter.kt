/*
 * Converts AutocompleteResponse to and from a JSON object with two keys, categories and
 * suggestions, each handled by a list adapter taken from the supplied Moshi instance at
 * construction. fromJson walks the object key by key, matching names against a fixed options
 * table, keeps the last value seen for each key and skips all other keys. toJson writes both keys
 * every time, passing null lists through to their adapters.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AutocompleteResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AutocompleteResponse>() {
  /**
   * The order of names here fixes the numbers matched in fromJson: categories is 0 and suggestions
   * is 1, so reordering these names means reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categories", "suggestions")

  private val nullableListOfNullableAutocompleteCategoryAdapter:
      JsonAdapter<List<AutocompleteCategory>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AutocompleteCategory::class.java), emptySet(), "categories")

  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "suggestions")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AutocompleteResponse").append(')') }

  override fun fromJson(reader: JsonReader): AutocompleteResponse {
    // A missing key leaves its field null, and a repeated key overwrites the earlier value.
    var categories: List<AutocompleteCategory>? = null
    var suggestions: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> categories = nullableListOfNullableAutocompleteCategoryAdapter.fromJson(reader)
        1 -> suggestions = nullableListOfNullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AutocompleteResponse(
        categories = categories,
        suggestions = suggestions,
    )
  }

  override fun toJson(writer: JsonWriter, value_: AutocompleteResponse?) {
    if (value_ == null) {
      // Null is rejected here rather than written out; nullSafe wraps this adapter to allow it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    nullableListOfNullableAutocompleteCategoryAdapter.toJson(writer, value_.categories)
    writer.name("suggestions")
    nullableListOfNullableStringAdapter.toJson(writer, value_.suggestions)
    writer.endObject()
  }
}
