/*
 * Converts ItemCartDetailsChildren to and from JSON objects with Moshi's streaming reader and
 * writer. The field adapters are built once from the Moshi instance at construction and are shared
 * by both directions. Reading matches each key against a fixed option list by index, fills local
 * variables, then builds the data class once the object closes. Writing emits the twelve keys in a
 * fixed order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ItemCartDetailsChildrenJsonAdapter(moshi: Moshi) : JsonAdapter<ItemCartDetailsChildren>() {
  /**
   * Order matters: the position of each name here is the index that the when branches in fromJson
   * match, so inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base_unit_text",
      "base_unit_text_plural", "details", "full_description", "name", "path", "product_id", "qty",
      "sku", "slug", "small_image", "thumbnail")

  /**
   * One nullable String adapter serves all ten text fields; Moshi uses the field name argument
   * only when reporting errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "base_unit_text")

  private val nullableItemCartDetailsDetailsAdapter: JsonAdapter<ItemCartDetailsDetails?> =
      moshi.adapter(ItemCartDetailsDetails::class.java, emptySet(), "details")

  /**
   * javaObjectType asks for the boxed Double, so the adapter can yield null for qty rather than a
   * primitive.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "qty")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ItemCartDetailsChildren").append(')') }

  /**
   * An absent key leaves its variable null, and a key repeated in the input keeps the last value
   * read, since each branch simply overwrites.
   */
  override fun fromJson(reader: JsonReader): ItemCartDetailsChildren? {
    var base_unit_text: String? = null
    var base_unit_text_plural: String? = null
    var details: ItemCartDetailsDetails? = null
    var full_description: String? = null
    var name: String? = null
    var path: String? = null
    var product_id: String? = null
    var qty: Double? = null
    var sku: String? = null
    var slug: String? = null
    var small_image: String? = null
    var thumbnail: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index from options, or -1 when the name is not among them.
      when (reader.selectName(options)) {
        0 -> {
          base_unit_text = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          base_unit_text_plural = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          details = nullableItemCartDetailsDetailsAdapter.fromJson(reader)
        }
        3 -> {
          full_description = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          name = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          path = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          product_id = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          qty = nullableDoubleAdapter.fromJson(reader)
        }
        8 -> {
          sku = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          slug = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          small_image = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
          thumbnail = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must follow the loop so the reader is positioned after this object for the caller.
    reader.endObject()
    return ItemCartDetailsChildren(
        base_unit_text = base_unit_text,
        base_unit_text_plural = base_unit_text_plural,
        details = details,
        full_description = full_description,
        name = name,
        path = path,
        product_id = product_id,
        qty = qty,
        sku = sku,
        slug = slug,
        small_image = small_image,
        thumbnail = thumbnail
    )
  }

  override fun toJson(writer: JsonWriter, value_: ItemCartDetailsChildren?) {
    if (value_ == null) {
      // Null is rejected before any output, so nothing partial is written to the writer.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its property is null; whether a null value appears in the
    // output is left to the adapters and the writer.
    writer.beginObject()
    writer.name("base_unit_text")
    nullableStringAdapter.toJson(writer, value_.base_unit_text)
    writer.name("base_unit_text_plural")
    nullableStringAdapter.toJson(writer, value_.base_unit_text_plural)
    writer.name("details")
    nullableItemCartDetailsDetailsAdapter.toJson(writer, value_.details)
    writer.name("full_description")
    nullableStringAdapter.toJson(writer, value_.full_description)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("path")
    nullableStringAdapter.toJson(writer, value_.path)
    writer.name("product_id")
    nullableStringAdapter.toJson(writer, value_.product_id)
    writer.name("qty")
    nullableDoubleAdapter.toJson(writer, value_.qty)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("small_image")
    nullableStringAdapter.toJson(writer, value_.small_image)
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value_.thumbnail)
    writer.endObject()
  }
}
