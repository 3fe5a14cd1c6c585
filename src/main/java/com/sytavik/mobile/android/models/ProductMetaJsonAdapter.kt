/*
 * Reads and writes ProductMeta as a JSON object of three optional string keys, using one nullable
 * String adapter for all three. fromJson fills a local for each key by its options index and
 * builds the object only after endObject, while toJson names the keys in a fixed order and hands
 * each value, null or not, to that adapter.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ProductMetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductMeta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("meta_description", "meta_title",
      "meta_keyword")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "meta_description")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ProductMeta").append(')')
    }

  public override fun fromJson(reader: JsonReader): ProductMeta {
    var meta_description: String? = null
    var meta_title: String? = null
    var meta_keyword: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> meta_description = nullableStringAdapter.fromJson(reader)
        1 -> meta_title = nullableStringAdapter.fromJson(reader)
        2 -> meta_keyword = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must run first because the reader still sits on the unmatched name, and
          // skipValue then drops its value, whether scalar, array or object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductMeta(
        meta_description = meta_description,
        meta_title = meta_title,
        meta_keyword = meta_keyword
    )
  }

  /**
   * Fails before beginObject when value_ is null, so nothing is written for a rejected call.
   */
  public override fun toJson(writer: JsonWriter, value_: ProductMeta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("meta_description")
    nullableStringAdapter.toJson(writer, value_.meta_description)
    writer.name("meta_title")
    nullableStringAdapter.toJson(writer, value_.meta_title)
    writer.name("meta_keyword")
    nullableStringAdapter.toJson(writer, value_.meta_keyword)
    writer.endObject()
  }
}
