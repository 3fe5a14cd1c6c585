/*
 * Converts between JSON objects and BlocksPageDededeal.ItemDededeal.ChildrenDededeal with Moshi,
 * covering twenty-eight keys that are each nullable. The options table turns each incoming key
 * into an index. fromJson dispatches that index to one of six field adapters, which are shared
 * across keys of the same type, and the nested details and misc objects go to their own adapters.
 * Values gather in locals until the closing brace is consumed, and only then is the object built.
 * toJson emits the keys in the same order through the same adapters.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
  "OVERRIDE_DEPRECATION",
  "UNUSED_ANONYMOUS_PARAMETER",
  "USELESS_CAST",
)
public class BlocksPageDededeal_ItemDededeal_ChildrenDededealJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BlocksPageDededeal.ItemDededeal.ChildrenDededeal>() {
  /**
   * The twenty-eight names take indices 0 to 27 in exactly this order, and fromJson's when
   * branches depend on that numbering. Any key added, removed or reordered here must be matched by
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base_unit", "base_unit_text",
      "base_unit_text_plural", "category_name", "details", "discount_amount", "discount_type",
      "entity_id", "is_parent", "misc", "name", "oldPrice", "price",
      "product_availability_status", "qty", "qty_unknown", "rating", "reviews",
      "sale_coefficient", "sale_unit_text", "sale_unit_text_plural", "sku", "slug", "thumb",
      "type_id", "url_key", "visibility", "website_stock")

  /**
   * Reads every String field, including price, oldPrice, qty and discount_amount. When the JSON
   * holds a number, the string form is returned, so a price of 12.5 becomes "12.5". An object or
   * array in one of these keys makes the read throw.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "base_unit")

  /**
   * Nested details objects are decoded by whatever adapter Moshi resolves for Details, and a JSON
   * null yields null.
   */
  private val nullableDetailsAdapter: JsonAdapter<BlocksPageDededeal.ItemDededeal.ChildrenDededeal.Details?>
      = moshi.adapter(BlocksPageDededeal.ItemDededeal.ChildrenDededeal.Details::class.java,
      emptySet(), "details")

  /**
   * Shared by discount_type, entity_id, is_parent, qty_unknown, rating and reviews. Each must be a
   * whole JSON number within Int range, or the read throws.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "discount_type")

  /**
   * As with details, misc is handed to the adapter Moshi resolves for Misc.
   */
  private val nullableMiscAdapter: JsonAdapter<BlocksPageDededeal.ItemDededeal.ChildrenDededeal.Misc?> = moshi.adapter(BlocksPageDededeal.ItemDededeal.ChildrenDededeal.Misc::class.java,
      emptySet(), "misc")

  /**
   * Lets sku hold any JSON shape. A string stays a String, but a number becomes a Double, so 1234
   * comes back as 1234.0 and is written back out as 1234.0.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "sku")

  /**
   * visibility must be JSON true or false. Unlike the Int flags, a value of 1 makes the read
   * throw.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "visibility")

  override fun toString(): String =
      "GeneratedJsonAdapter(BlocksPageDededeal.ItemDededeal.ChildrenDededeal)"

  /**
   * Keys missing from the input stay null in the built object. A repeated key keeps its last
   * value, because each branch simply reassigns its variable.
   */
  override fun fromJson(reader: JsonReader): BlocksPageDededeal.ItemDededeal.ChildrenDededeal {
    var base_unit: String? = null
    var base_unit_text: String? = null
    var base_unit_text_plural: String? = null
    var category_name: String? = null
    var details: BlocksPageDededeal.ItemDededeal.ChildrenDededeal.Details? = null
    var discount_amount: String? = null
    var discount_type: Int? = null
    var entity_id: Int? = null
    var is_parent: Int? = null
    var misc: BlocksPageDededeal.ItemDededeal.ChildrenDededeal.Misc? = null
    var name: String? = null
    var oldPrice: String? = null
    var price: String? = null
    var product_availability_status: String? = null
    var qty: String? = null
    var qty_unknown: Int? = null
    var rating: Int? = null
    var reviews: Int? = null
    var sale_coefficient: String? = null
    var sale_unit_text: String? = null
    var sale_unit_text_plural: String? = null
    var sku: Any? = null
    var slug: String? = null
    var thumb: String? = null
    var type_id: String? = null
    var url_key: String? = null
    var visibility: Boolean? = null
    var website_stock: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Known keys come back as their option index. Any other key returns -1 and is left unread,
      // so the -1 branch must consume both the name and its value.
      when (reader.selectName(options)) {
        0 -> {
          base_unit = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          base_unit_text = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          base_unit_text_plural = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          category_name = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          details = nullableDetailsAdapter.fromJson(reader)
        }
        5 -> {
          discount_amount = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          discount_type = nullableIntAdapter.fromJson(reader)
        }
        7 -> {
          entity_id = nullableIntAdapter.fromJson(reader)
        }
        8 -> {
          is_parent = nullableIntAdapter.fromJson(reader)
        }
        9 -> {
          misc = nullableMiscAdapter.fromJson(reader)
        }
        10 -> {
          name = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
          oldPrice = nullableStringAdapter.fromJson(reader)
        }
        12 -> {
          price = nullableStringAdapter.fromJson(reader)
        }
        13 -> {
          product_availability_status = nullableStringAdapter.fromJson(reader)
        }
        14 -> {
          qty = nullableStringAdapter.fromJson(reader)
        }
        15 -> {
          qty_unknown = nullableIntAdapter.fromJson(reader)
        }
        16 -> {
          rating = nullableIntAdapter.fromJson(reader)
        }
        17 -> {
          reviews = nullableIntAdapter.fromJson(reader)
        }
        18 -> {
          sale_coefficient = nullableStringAdapter.fromJson(reader)
        }
        19 -> {
          sale_unit_text = nullableStringAdapter.fromJson(reader)
        }
        20 -> {
          sale_unit_text_plural = nullableStringAdapter.fromJson(reader)
        }
        21 -> {
          sku = nullableAnyAdapter.fromJson(reader)
        }
        22 -> {
          slug = nullableStringAdapter.fromJson(reader)
        }
        23 -> {
          thumb = nullableStringAdapter.fromJson(reader)
        }
        24 -> {
          type_id = nullableStringAdapter.fromJson(reader)
        }
        25 -> {
          url_key = nullableStringAdapter.fromJson(reader)
        }
        26 -> {
          visibility = nullableBooleanAdapter.fromJson(reader)
        }
        27 -> {
          website_stock = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value, including nested structures, so the next hasNext check starts
          // at the following key. A reader set to fail on unknown names throws here.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. This must happen before returning, because callers such as a
    // list adapter go on reading from this position.
    reader.endObject()
    return BlocksPageDededeal.ItemDededeal.ChildrenDededeal(
      base_unit = base_unit,
      base_unit_text = base_unit_text,
      base_unit_text_plural = base_unit_text_plural,
      category_name = category_name,
      details = details,
      discount_amount = discount_amount,
      discount_type = discount_type,
      entity_id = entity_id,
      is_parent = is_parent,
      misc = misc,
      name = name,
      oldPrice = oldPrice,
      price = price,
      product_availability_status = product_availability_status,
      qty = qty,
      qty_unknown = qty_unknown,
      rating = rating,
      reviews = reviews,
      sale_coefficient = sale_coefficient,
      sale_unit_text = sale_unit_text,
      sale_unit_text_plural = sale_unit_text_plural,
      sku = sku,
      slug = slug,
      thumb = thumb,
      type_id = type_id,
      url_key = url_key,
      visibility = visibility,
      website_stock = website_stock
    )
  }

  /**
   * A null ChildrenDededeal throws here. Null values can only be written through the nullSafe()
   * wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: BlocksPageDededeal.ItemDededeal.ChildrenDededeal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All twenty-eight keys are written in the same order as the options table. Null fields are
    // still named, and the writer's serializeNulls setting decides whether they are kept.
    writer.beginObject()
    writer.name("base_unit")
    nullableStringAdapter.toJson(writer, value_.base_unit)
    writer.name("base_unit_text")
    nullableStringAdapter.toJson(writer, value_.base_unit_text)
    writer.name("base_unit_text_plural")
    nullableStringAdapter.toJson(writer, value_.base_unit_text_plural)
    writer.name("category_name")
    nullableStringAdapter.toJson(writer, value_.category_name)
    writer.name("details")
    nullableDetailsAdapter.toJson(writer, value_.details)
    writer.name("discount_amount")
    nullableStringAdapter.toJson(writer, value_.discount_amount)
    writer.name("discount_type")
    nullableIntAdapter.toJson(writer, value_.discount_type)
    writer.name("entity_id")
    nullableIntAdapter.toJson(writer, value_.entity_id)
    writer.name("is_parent")
    nullableIntAdapter.toJson(writer, value_.is_parent)
    writer.name("misc")
    nullableMiscAdapter.toJson(writer, value_.misc)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("oldPrice")
    nullableStringAdapter.toJson(writer, value_.oldPrice)
    writer.name("price")
    nullableStringAdapter.toJson(writer, value_.price)
    writer.name("product_availability_status")
    nullableStringAdapter.toJson(writer, value_.product_availability_status)
    writer.name("qty")
    nullableStringAdapter.toJson(writer, value_.qty)
    writer.name("qty_unknown")
    nullableIntAdapter.toJson(writer, value_.qty_unknown)
    writer.name("rating")
    nullableIntAdapter.toJson(writer, value_.rating)
    writer.name("reviews")
    nullableIntAdapter.toJson(writer, value_.reviews)
    writer.name("sale_coefficient")
    nullableStringAdapter.toJson(writer, value_.sale_coefficient)
    writer.name("sale_unit_text")
    nullableStringAdapter.toJson(writer, value_.sale_unit_text)
    writer.name("sale_unit_text_plural")
    nullableStringAdapter.toJson(writer, value_.sale_unit_text_plural)
    writer.name("sku")
    nullableAnyAdapter.toJson(writer, value_.sku)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("thumb")
    nullableStringAdapter.toJson(writer, value_.thumb)
    writer.name("type_id")
    nullableStringAdapter.toJson(writer, value_.type_id)
    writer.name("url_key")
    nullableStringAdapter.toJson(writer, value_.url_key)
    writer.name("visibility")
    nullableBooleanAdapter.toJson(writer, value_.visibility)
    writer.name("website_stock")
    nullableStringAdapter.toJson(writer, value_.website_stock)
    // Closes the object so that any enclosing array or object can continue writing.
    writer.endObject()
  }
}
