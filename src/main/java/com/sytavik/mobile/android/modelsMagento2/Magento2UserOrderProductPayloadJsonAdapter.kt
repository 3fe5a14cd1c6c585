/*
 * Converts Magento2UserOrderProductPayload to and from JSON with Moshi. fromJson walks the object
 * once, sends each known key to the list adapter or the shared nullable integer adapter and skips
 * unknown keys. It then calls the constructor directly, and since every property is nullable, an
 * absent key simply leaves null. toJson writes all five keys back in the order of the name table.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The compilation of this class will verify that this generated adapter is correct relative to the
 * class on which it depends. If a field is removed or its type is changed this will fail to
 * compile.
 */
internal class Magento2UserOrderProductPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<Magento2UserOrderProductPayload>() {
  /**
   * Indices returned by selectName follow this order, so branches 0 to 4 in fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "page", "page_limit",
      "total", "pages")

  /**
   * Adapter for the parameterized type List<Magento2UserOrderProdItem>, resolved through Moshi, so
   * each list element is read and written by the adapter Moshi supplies for that item type.
   */
  private val nullableListOfMagento2UserOrderProdItemAdapter: JsonAdapter<List<Magento2UserOrderProdItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          Magento2UserOrderProdItem::class.java), emptySet(), "items")

  /**
   * One nullable adapter serves page, page_limit, total and pages, and a JSON null yields null
   * rather than an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "page")

  /**
   * Capacity 53 matches the result length: 21 for the prefix, 31 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("Magento2UserOrderProductPayload").append(')')
  }

  override fun fromJson(reader: JsonReader): Magento2UserOrderProductPayload {
    var items: List<Magento2UserOrderProdItem>? = null
    var page: Int? = null
    var page_limit: Int? = null
    var total: Int? = null
    var pages: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // items
            items = nullableListOfMagento2UserOrderProdItemAdapter.fromJson(reader)
        }
        1 -> {
            // page
            page = nullableIntAdapter.fromJson(reader)
        }
        2 -> {
            // page_limit
            page_limit = nullableIntAdapter.fromJson(reader)
        }
        3 -> {
            // total
            total = nullableIntAdapter.fromJson(reader)
        }
        4 -> {
            // pages
            pages = nullableIntAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Magento2UserOrderProductPayload(
        items = items,
        page = page,
        page_limit = page_limit,
        total = total,
        pages = pages
    )
  }

  override fun toJson(writer: JsonWriter, value_: Magento2UserOrderProductPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    nullableListOfMagento2UserOrderProdItemAdapter.toJson(writer, value_.items)
    writer.name("page")
    nullableIntAdapter.toJson(writer, value_.page)
    writer.name("page_limit")
    nullableIntAdapter.toJson(writer, value_.page_limit)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.name("pages")
    nullableIntAdapter.toJson(writer, value_.pages)
    writer.endObject()
  }
}
