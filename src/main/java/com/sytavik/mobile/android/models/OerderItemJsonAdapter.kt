/*
 * Converts an OerderItem to and from a flat JSON object of nine keys using Moshi. Three shared
 * delegate adapters cover strings, boxed integers and boxed booleans. fromJson fills one local per
 * key by matching names against the options table and skips unknown keys, and toJson writes all
 * nine keys back in the same order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OerderItemJsonAdapter(moshi: Moshi) : JsonAdapter<OerderItem>() {
  /**
   * The when branches in fromJson use each name's position here, 0 to 8, so this order and those
   * indices must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "price", "product_id", "qty_ordered", "sku", "slug", "total_price", "url",
      "visibility")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "product_id")

  /**
   * Boolean::class.javaObjectType requests the boxed Boolean, which matches the nullable type of
   * visibility.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "visibility")

  /**
   * 32 is the exact length of the result: 21 prefix characters, 10 for the class name and 1
   * parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("OerderItem").append(')') }

  override fun fromJson(reader: JsonReader): OerderItem {
    var name: String? = null
    var price: String? = null
    var product_id: Int? = null
    var qty_ordered: String? = null
    var sku: String? = null
    var slug: String? = null
    var total_price: String? = null
    var url: String? = null
    // Any key missing from the input leaves its local null, and that null is passed straight to
    // the constructor.
    var visibility: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> price = nullableStringAdapter.fromJson(reader)
        2 -> product_id = nullableIntAdapter.fromJson(reader)
        3 -> qty_ordered = nullableStringAdapter.fromJson(reader)
        4 -> sku = nullableStringAdapter.fromJson(reader)
        5 -> slug = nullableStringAdapter.fromJson(reader)
        6 -> total_price = nullableStringAdapter.fromJson(reader)
        7 -> url = nullableStringAdapter.fromJson(reader)
        8 -> visibility = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName left the unknown name unread, so the name is skipped first and then its
          // value, however deeply nested.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OerderItem(
        name = name,
        price = price,
        product_id = product_id,
        qty_ordered = qty_ordered,
        sku = sku,
        slug = slug,
        total_price = total_price,
        url = url,
        visibility = visibility
    )
  }

  override fun toJson(writer: JsonWriter, value_: OerderItem?) {
    if (value_ == null) {
      // A null item is refused here; wrap the adapter with nullSafe() to write null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("price")
    nullableStringAdapter.toJson(writer, value_.price)
    writer.name("product_id")
    nullableIntAdapter.toJson(writer, value_.product_id)
    writer.name("qty_ordered")
    nullableStringAdapter.toJson(writer, value_.qty_ordered)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("total_price")
    nullableStringAdapter.toJson(writer, value_.total_price)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("visibility")
    nullableBooleanAdapter.toJson(writer, value_.visibility)
    writer.endObject()
  }
}
