/*
 * Converts between JSON objects and BlocksPageDededeal.ItemDededeal with Moshi, reading and
 * writing twenty keys that are each nullable. The options table maps each JSON key to an index,
 * and fromJson routes each index to one of five shared value adapters held in fields. Decoded
 * values go into local variables, and the constructor is called only once the closing brace has
 * been read. toJson walks the same keys in the same order through the same adapters, so reading
 * and writing stay symmetric.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress(
  "OVERRIDE_DEPRECATION",
  "UNUSED_ANONYMOUS_PARAMETER",
  "USELESS_CAST",
)
public class BlocksPageDededeal_ItemDededealJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BlocksPageDededeal.ItemDededeal>() {
  /**
   * selectName returns a key's position in this list, and that position must match the branch
   * number in fromJson's when. Inserting a key in the middle shifts every later index. For
   * example, adding a key before "code" would send "code" to the children branch unless every
   * branch is renumbered.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("children", "code", "created_at",
      "description", "discount", "id", "in_stock", "is_active", "is_dededeal", "oldPrice",
      "out_of_stock", "price", "priority", "product_id", "short_title", "thumb", "title",
      "valid_from", "valid_to", "website_ids")

  /**
   * Reads children as a JSON array, decoding each element with whatever adapter Moshi resolves for
   * ChildrenDededeal. A JSON null gives a null list rather than an empty one.
   */
  private val nullableListOfNullableChildrenDededealAdapter: JsonAdapter<List<BlocksPageDededeal.ItemDededeal.ChildrenDededeal?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BlocksPageDededeal.ItemDededeal.ChildrenDededeal::class.java), emptySet(), "children")

  /**
   * One instance decodes every String field, not just code. The trailing name only labels errors
   * raised while Moshi looks up the adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * With an Any adapter, created_at keeps whatever JSON shape arrives. Objects become maps, arrays
   * become lists, and numbers become Double, so 12 reads back as 12.0.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "created_at")

  /**
   * Shared by discount, oldPrice and price, so a fractional value such as 2.5 decodes without
   * loss.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "discount")

  /**
   * Shared by every Int field. A fractional JSON number such as 2.5, or one outside the Int range,
   * makes the read throw, whereas the Double fields would accept it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  override fun toString(): String = "GeneratedJsonAdapter(BlocksPageDededeal.ItemDededeal)"

  /**
   * A key absent from the JSON leaves its variable null, and that null is passed to the
   * constructor. If a key appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): BlocksPageDededeal.ItemDededeal {
    var children: List<BlocksPageDededeal.ItemDededeal.ChildrenDededeal?>? = null
    var code: String? = null
    var created_at: Any? = null
    var description: String? = null
    var discount: Double? = null
    var id: Int? = null
    var in_stock: Int? = null
    var is_active: Int? = null
    var is_dededeal: Int? = null
    var oldPrice: Double? = null
    var out_of_stock: Int? = null
    var price: Double? = null
    var priority: Int? = null
    var product_id: Int? = null
    var short_title: String? = null
    var thumb: String? = null
    var title: String? = null
    var valid_from: String? = null
    var valid_to: String? = null
    var website_ids: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          children = nullableListOfNullableChildrenDededealAdapter.fromJson(reader)
        }
        1 -> {
          code = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          created_at = nullableAnyAdapter.fromJson(reader)
        }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          discount = nullableDoubleAdapter.fromJson(reader)
        }
        5 -> {
          id = nullableIntAdapter.fromJson(reader)
        }
        6 -> {
          in_stock = nullableIntAdapter.fromJson(reader)
        }
        7 -> {
          is_active = nullableIntAdapter.fromJson(reader)
        }
        8 -> {
          is_dededeal = nullableIntAdapter.fromJson(reader)
        }
        9 -> {
          oldPrice = nullableDoubleAdapter.fromJson(reader)
        }
        10 -> {
          out_of_stock = nullableIntAdapter.fromJson(reader)
        }
        11 -> {
          price = nullableDoubleAdapter.fromJson(reader)
        }
        12 -> {
          priority = nullableIntAdapter.fromJson(reader)
        }
        13 -> {
          product_id = nullableIntAdapter.fromJson(reader)
        }
        14 -> {
          short_title = nullableStringAdapter.fromJson(reader)
        }
        15 -> {
          thumb = nullableStringAdapter.fromJson(reader)
        }
        16 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        17 -> {
          valid_from = nullableStringAdapter.fromJson(reader)
        }
        18 -> {
          valid_to = nullableStringAdapter.fromJson(reader)
        }
        19 -> {
          website_ids = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the entire value, including any nested object or array, so the loop
          // resumes at the next key. If the reader was set to fail on unknown names, skipping
          // throws instead.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the caller's reader sits just after this object. Without it,
    // an enclosing array or object would be misread.
    reader.endObject()
    return BlocksPageDededeal.ItemDededeal(
      children = children,
      code = code,
      created_at = created_at,
      description = description,
      discount = discount,
      id = id,
      in_stock = in_stock,
      is_active = is_active,
      is_dededeal = is_dededeal,
      oldPrice = oldPrice,
      out_of_stock = out_of_stock,
      price = price,
      priority = priority,
      product_id = product_id,
      short_title = short_title,
      thumb = thumb,
      title = title,
      valid_from = valid_from,
      valid_to = valid_to,
      website_ids = website_ids
    )
  }

  /**
   * A null item is rejected here. Writing null requires the nullSafe() wrapper, which writes JSON
   * null before this method is reached.
   */
  override fun toJson(writer: JsonWriter, value_: BlocksPageDededeal.ItemDededeal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key is written, even when its value is null. Whether a null actually appears in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("children")
    nullableListOfNullableChildrenDededealAdapter.toJson(writer, value_.children)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("created_at")
    nullableAnyAdapter.toJson(writer, value_.created_at)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("discount")
    nullableDoubleAdapter.toJson(writer, value_.discount)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("in_stock")
    nullableIntAdapter.toJson(writer, value_.in_stock)
    writer.name("is_active")
    nullableIntAdapter.toJson(writer, value_.is_active)
    writer.name("is_dededeal")
    nullableIntAdapter.toJson(writer, value_.is_dededeal)
    writer.name("oldPrice")
    nullableDoubleAdapter.toJson(writer, value_.oldPrice)
    writer.name("out_of_stock")
    nullableIntAdapter.toJson(writer, value_.out_of_stock)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value_.price)
    writer.name("priority")
    nullableIntAdapter.toJson(writer, value_.priority)
    writer.name("product_id")
    nullableIntAdapter.toJson(writer, value_.product_id)
    writer.name("short_title")
    nullableStringAdapter.toJson(writer, value_.short_title)
    writer.name("thumb")
    nullableStringAdapter.toJson(writer, value_.thumb)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("valid_from")
    nullableStringAdapter.toJson(writer, value_.valid_from)
    writer.name("valid_to")
    nullableStringAdapter.toJson(writer, value_.valid_to)
    writer.name("website_ids")
    nullableStringAdapter.toJson(writer, value_.website_ids)
    writer.endObject()
  }
}
