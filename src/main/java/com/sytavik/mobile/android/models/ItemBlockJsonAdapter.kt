/*
 * Converts between JSON objects and ItemBlock values with Moshi. Construction asks the given Moshi
 * for one adapter per value type, and fromJson and toJson share those adapters across every field
 * of that type. fromJson matches each incoming key against a fixed name table, keeps the last
 * value seen for each key and builds the ItemBlock once the object closes. toJson writes all
 * twenty-one keys in one fixed order. Only sku is required; every other field may be absent or
 * null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ItemBlockJsonAdapter(
  moshi: Moshi
): JsonAdapter<ItemBlock>() {
  /**
   * The position of a name in this list is the index selectName returns, so the numbered when
   * branches in fromJson depend on this exact order; inserting a name here without renumbering
   * those branches routes values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base_unit",
      "category_id", "category_name", "details", "entity_id", "name", "misc",
      "oldPrice", "position", "price", "product_availability_status", "rating",
      "reviews", "sale_coefficient", "sku", "slug", "thumb", "type_id",
      "visibility", "qty", "url_key")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "base_unit")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "category_id")

  private val nullableDetailsAdapter: JsonAdapter<Details?> =
      moshi.adapter(Details::class.java, emptySet(), "details")

  private val nullableMiscAdapter: JsonAdapter<Misc?> =
      moshi.adapter(Misc::class.java, emptySet(), "misc")

  /**
   * Reads arbitrary JSON for sku, so the value may arrive as a String, Double, Boolean, List or
   * Map; a JSON number such as 42 comes back as 42.0.
   */
  private val anyAdapter: JsonAdapter<Any> =
      moshi.adapter(Any::class.java, emptySet(), "sku")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "visibility")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "qty")

  override fun toString(): String = "GeneratedJsonAdapter(ItemBlock)"

  override fun fromJson(reader: JsonReader): ItemBlock {
    reader.beginObject()
    // Every field starts as null, so a key absent from the input leaves its field null; only sku
    // is checked after the loop.
    var v_baseUnit: String? = null
    var v_categoryId: Int? = null
    var v_categoryName: String? = null
    var v_details: Details? = null
    var v_entityId: Int? = null
    var v_name: String? = null
    var v_misc: Misc? = null
    var v_oldPrice: String? = null
    var v_position: Int? = null
    var v_price: String? = null
    var v_productAvailabilityStatus: String? = null
    var v_rating: Int? = null
    var v_reviews: Int? = null
    var v_saleCoefficient: String? = null
    var v_sku: Any? = null
    var v_slug: String? = null
    var v_thumb: String? = null
    var v_typeId: String? = null
    var v_visibility: Boolean? = null
    var v_qty: Double? = null
    var v_urlKey: String? = null

    // A key repeated in one object is assigned again on each occurrence, so the last value wins.
    while(reader.hasNext()) {
      when(reader.selectName(options)) {
        -1 -> {
          // selectName returns -1 for an unrecognized key without consuming it, so the name must
          // be skipped before its value; the value is discarded whatever its shape.
          reader.skipName()
          reader.skipValue()
        }
        0 -> v_baseUnit = nullableStringAdapter.fromJson(reader)
        1 -> v_categoryId = nullableIntAdapter.fromJson(reader)
        2 -> v_categoryName = nullableStringAdapter.fromJson(reader)
        3 -> v_details = nullableDetailsAdapter.fromJson(reader)
        4 -> v_entityId = nullableIntAdapter.fromJson(reader)
        5 -> v_name = nullableStringAdapter.fromJson(reader)
        6 -> v_misc = nullableMiscAdapter.fromJson(reader)
        7 -> v_oldPrice = nullableStringAdapter.fromJson(reader)
        8 -> v_position = nullableIntAdapter.fromJson(reader)
        9 -> v_price = nullableStringAdapter.fromJson(reader)
        10 -> v_productAvailabilityStatus = nullableStringAdapter.fromJson(reader)
        11 -> v_rating = nullableIntAdapter.fromJson(reader)
        12 -> v_reviews = nullableIntAdapter.fromJson(reader)
        13 -> v_saleCoefficient = nullableStringAdapter.fromJson(reader)
        14 -> {
              // A JSON null for sku is rejected here, while a sku key that is missing altogether
              // is caught only when the ItemBlock is built.
              v_sku = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "sku", "sku", reader)
              }
        15 -> v_slug = nullableStringAdapter.fromJson(reader)
        16 -> v_thumb = nullableStringAdapter.fromJson(reader)
        17 -> v_typeId = nullableStringAdapter.fromJson(reader)
        18 -> v_visibility = nullableBooleanAdapter.fromJson(reader)
        // JSON numbers for qty are read as Double, so 3 becomes 3.0.
        19 -> v_qty = nullableDoubleAdapter.fromJson(reader)
        20 -> v_urlKey = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()

    // Unknown keys have already been skipped, so the result holds only the twenty-one listed
    // fields; a missing sku throws the exception from Util.missingProperty, which names the
    // reader's path, instead of returning.
    return ItemBlock(
        base_unit = v_baseUnit,
        category_id = v_categoryId,
        category_name = v_categoryName,
        details = v_details,
        entity_id = v_entityId,
        name = v_name,
        misc = v_misc,
        oldPrice = v_oldPrice,
        position = v_position,
        price = v_price,
        product_availability_status = v_productAvailabilityStatus,
        rating = v_rating,
        reviews = v_reviews,
        sale_coefficient = v_saleCoefficient,
        sku = v_sku ?: throw Util.missingProperty("sku", "sku", reader),
        slug = v_slug,
        thumb = v_thumb,
        type_id = v_typeId,
        visibility = v_visibility,
        qty = v_qty,
        url_key = v_urlKey
    )
  }

  override fun toJson(writer: JsonWriter, value_: ItemBlock?) {
    // This adapter refuses a null ItemBlock; wrapping it with nullSafe() makes null come out as
    // JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
          "nullable values.")
    }
    // Each field's key is written even when its value is null; whether such a key survives into
    // the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("base_unit")
    nullableStringAdapter.toJson(writer, value_.base_unit)
    writer.name("category_id")
    nullableIntAdapter.toJson(writer, value_.category_id)
    writer.name("category_name")
    nullableStringAdapter.toJson(writer, value_.category_name)
    writer.name("details")
    nullableDetailsAdapter.toJson(writer, value_.details)
    writer.name("entity_id")
    nullableIntAdapter.toJson(writer, value_.entity_id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("misc")
    nullableMiscAdapter.toJson(writer, value_.misc)
    writer.name("oldPrice")
    nullableStringAdapter.toJson(writer, value_.oldPrice)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.name("price")
    nullableStringAdapter.toJson(writer, value_.price)
    writer.name("product_availability_status")
    nullableStringAdapter.toJson(writer, value_.product_availability_status)
    writer.name("rating")
    nullableIntAdapter.toJson(writer, value_.rating)
    writer.name("reviews")
    nullableIntAdapter.toJson(writer, value_.reviews)
    writer.name("sale_coefficient")
    nullableStringAdapter.toJson(writer, value_.sale_coefficient)
    writer.name("sku")
    // sku is written through the same general-purpose adapter that read it, so whatever shape was
    // read (string, number, object, array) is written back in that shape.
    anyAdapter.toJson(writer, value_.sku)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("thumb")
    nullableStringAdapter.toJson(writer, value_.thumb)
    writer.name("type_id")
    nullableStringAdapter.toJson(writer, value_.type_id)
    writer.name("visibility")
    nullableBooleanAdapter.toJson(writer, value_.visibility)
    writer.name("qty")
    nullableDoubleAdapter.toJson(writer, value_.qty)
    writer.name("url_key")
    nullableStringAdapter.toJson(writer, value_.url_key)
    writer.endObject()
  }
}
