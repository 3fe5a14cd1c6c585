/*
 * Converts between JSON objects and ItemBlocksRelated values with Moshi. fromJson walks the object
 * key by key. It dispatches each recognized key by its index in a fixed name table, discards the
 * rest and then builds the value from whatever was found. toJson writes the nine keys back in a
 * fixed order. No field is required, so an empty object yields an ItemBlocksRelated with every
 * field null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ItemBlocksRelatedJsonAdapter(
  moshi: Moshi
): JsonAdapter<ItemBlocksRelated>() {
  /**
   * Indices in this list must stay aligned with the numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "children_count", "id", "name", "parent_id", "path", "position",
      "products", "slug", "url")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "children_count")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Built for List<ItemBlock>, so each array element is decoded by whatever ItemBlock adapter this
   * Moshi instance supplies, and a failure in any element fails the whole read.
   */
  private val nullableListOfNullableItemBlockAdapter:
      JsonAdapter<List<ItemBlock>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java,
      ItemBlock::class.java), emptySet(), "products")

  override fun toString(): String = "GeneratedJsonAdapter(ItemBlocksRelated)"

  override fun fromJson(reader: JsonReader): ItemBlocksRelated {
    reader.beginObject()
    var v_childrenCount: Int? = null
    var v_id: Int? = null
    var v_name: String? = null
    var v_parentId: Int? = null
    var v_path: String? = null
    var v_position: Int? = null
    var v_products: List<ItemBlock>? = null
    var v_slug: String? = null
    var v_url: String? = null

    // Repeated keys overwrite the earlier value. selectName does not consume an unrecognized key,
    // so both its name and its value are skipped.
    while(reader.hasNext()) {
      when(reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> v_childrenCount = nullableIntAdapter.fromJson(reader)
        1 -> v_id = nullableIntAdapter.fromJson(reader)
        2 -> v_name = nullableStringAdapter.fromJson(reader)
        3 -> v_parentId = nullableIntAdapter.fromJson(reader)
        4 -> v_path = nullableStringAdapter.fromJson(reader)
        5 -> v_position = nullableIntAdapter.fromJson(reader)
        6 -> v_products = nullableListOfNullableItemBlockAdapter.fromJson(reader)
        7 -> v_slug = nullableStringAdapter.fromJson(reader)
        8 -> v_url = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()

    return ItemBlocksRelated(
        children_count = v_childrenCount,
        id = v_id,
        name = v_name,
        parent_id = v_parentId,
        path = v_path,
        position = v_position,
        products = v_products,
        slug = v_slug,
        url = v_url
    )
  }

  override fun toJson(writer: JsonWriter, value_: ItemBlocksRelated?) {
    // A null value is refused rather than written; callers that need JSON null use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
          "nullable values.")
    }
    writer.beginObject()
    writer.name("children_count")
    nullableIntAdapter.toJson(writer, value_.children_count)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("parent_id")
    nullableIntAdapter.toJson(writer, value_.parent_id)
    writer.name("path")
    nullableStringAdapter.toJson(writer, value_.path)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.name("products")
    // The list adapter is handed products as it is, so a null list is not turned into an empty
    // array.
    nullableListOfNullableItemBlockAdapter.toJson(writer, value_.products)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
