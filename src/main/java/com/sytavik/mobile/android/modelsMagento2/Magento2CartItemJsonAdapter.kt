/*
 * Converts one cart item between a JSON object and a Magento2CartItem, in both directions, with
 * Moshi. The constructor asks Moshi once for one adapter per value type, and fromJson and toJson
 * reuse them for every property of that type. Reading matches each key against a fixed table of 37
 * names, keeps each decoded value in a local, and builds the item from all the locals at the end.
 * Writing goes through the same 37 keys in the same order. Every property is nullable, so missing,
 * null or unknown keys never stop a read, and the nested children list is passed to the adapter
 * Moshi supplies for Magento2CartItem.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The Moshi instance is used only during construction. The sub-adapters it resolves are kept in
 * fields, so one instance can be reused for any number of reads and writes.
 */
public class Magento2CartItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Magento2CartItem>() {
  /**
   * selectName returns a key's position in this table, and the when branches in fromJson are keyed
   * by those positions: "availabilility" is 0, "children" is 3 and "is_clickable" is 36. If a name
   * is inserted or moved without renumbering the branches, values go into the wrong locals. For
   * example, a new name placed first would make "base_price" arrive as 2, and it would be stored
   * as category_name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("availabilility", "base_price",
      "category_name", "children", "created_at", "dededeal_id", "dededeal_qty", "delivery",
      "is_qty_decimal", "item_id", "measurement", "name", "old_price", "pallet_childtem_id",
      "pallet_id", "pallet_parent_item_id", "pallet_qty", "parent_item_id", "path", "price",
      "product_id", "product_type", "qty", "row_total", "row_weight", "sku", "slug", "small_image",
      "source_code", "stock_information", "thumbnail", "tva", "updated_at", "weight", "is_dededeal",
      "base_row_total", "is_clickable")

  /**
   * One instance serves all 13 string properties, including created_at and updated_at, which are
   * kept as raw text with no date parsing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "availabilility")

  /**
   * javaObjectType requests the boxed java.lang.Double instead of the primitive, and Moshi's
   * built-in adapter for the boxed type reads a JSON null as null instead of failing. The nine
   * decimal properties share it.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "base_price")

  /**
   * Each element is read and written by whatever adapter Moshi resolves for Magento2CartItem, so
   * nested children follow the same rules as the item that holds them. A JSON null in place of the
   * array yields a null list.
   */
  private val nullableListOfNullableMagento2CartItemAdapter: JsonAdapter<List<Magento2CartItem>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java, Magento2CartItem::class.java),
      emptySet(), "children")

  /**
   * It is boxed for the same reason as the Double adapter and is shared by the nine integer
   * properties. A fractional number such as 2.5 fails the read under any of those keys, while qty,
   * which is a Double, accepts it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "dededeal_id")

  /**
   * It is shared by the three flag properties and accepts only JSON true, false or null. A quoted
   * "true" makes the read fail.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "is_qty_decimal")

  /**
   * The nested measurement and stock objects are delegated to the adapters Moshi supplies for
   * their classes, and each is resolved once here.
   */
  private val nullableMagento2CartMeasurementAdapter: JsonAdapter<Magento2CartMeasurement?> =
      moshi.adapter(Magento2CartMeasurement::class.java, emptySet(), "measurement")

  private val nullableMagento2CartStockInformationAdapter:
      JsonAdapter<Magento2CartStockInformation?> = moshi.adapter(Magento2CartStockInformation::class.java,
      emptySet(), "stock_information")

  /**
   * The capacity 38 equals the 21 + 16 + 1 characters of the three appended pieces, so the builder
   * never has to grow.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("Magento2CartItem").append(')') }

  /**
   * The reader must be positioned at a JSON object. beginObject fails otherwise, including on a
   * bare JSON null, so callers that need to read null items must wrap this adapter with
   * nullSafe().
   */
  public override fun fromJson(reader: JsonReader): Magento2CartItem {
      // Each local starts null and changes only when its key appears, so a key that is absent
      // leaves its property null. If a key appears twice, the later value replaces the earlier
      // one.
      var availabilility: String? = null
      var base_price: Double? = null
      var category_name: String? = null
      var children: List<Magento2CartItem>? = null
      var created_at: String? = null
      var dededeal_id: Int? = null
      var dededeal_qty: Int? = null
      var delivery: String? = null
      var is_qty_decimal: Boolean? = null
      var item_id: Int? = null
      var measurement: Magento2CartMeasurement? = null
      var name: String? = null
      var old_price: Double? = null
      var pallet_childtem_id: Int? = null
      var pallet_id: Int? = null
      var pallet_parent_item_id: Int? = null
      var pallet_qty: Int? = null
      var parent_item_id: Int? = null
      var path: String? = null
      var price: Double? = null
      var product_id: Int? = null
      var product_type: String? = null
      var qty: Double? = null
      var row_total: Double? = null
      var row_weight: Double? = null
      var sku: String? = null
      var slug: String? = null
      var small_image: String? = null
      var source_code: String? = null
      var stock_information: Magento2CartStockInformation? = null
      var thumbnail: String? = null
      var tva: Double? = null
      var updated_at: String? = null
      var weight: Double? = null
      var is_dededeal: Boolean? = null
      var base_row_total: Double? = null
      var is_clickable: Boolean? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // If the name is in options, selectName consumes it and returns its index. An unmatched
        // name is left unconsumed and -1 is returned, which is why the -1 branch must skip the
        // name itself.
        when (reader.selectName(options)) {
          0 -> availabilility = nullableStringAdapter.fromJson(reader)
          1 -> base_price = nullableDoubleAdapter.fromJson(reader)
          2 -> category_name = nullableStringAdapter.fromJson(reader)
          3 -> children = nullableListOfNullableMagento2CartItemAdapter.fromJson(reader)
          4 -> created_at = nullableStringAdapter.fromJson(reader)
          5 -> dededeal_id = nullableIntAdapter.fromJson(reader)
          6 -> dededeal_qty = nullableIntAdapter.fromJson(reader)
          7 -> delivery = nullableStringAdapter.fromJson(reader)
          8 -> is_qty_decimal = nullableBooleanAdapter.fromJson(reader)
          9 -> item_id = nullableIntAdapter.fromJson(reader)
          10 -> measurement = nullableMagento2CartMeasurementAdapter.fromJson(reader)
          11 -> name = nullableStringAdapter.fromJson(reader)
          12 -> old_price = nullableDoubleAdapter.fromJson(reader)
          13 -> pallet_childtem_id = nullableIntAdapter.fromJson(reader)
          14 -> pallet_id = nullableIntAdapter.fromJson(reader)
          15 -> pallet_parent_item_id = nullableIntAdapter.fromJson(reader)
          16 -> pallet_qty = nullableIntAdapter.fromJson(reader)
          17 -> parent_item_id = nullableIntAdapter.fromJson(reader)
          18 -> path = nullableStringAdapter.fromJson(reader)
          19 -> price = nullableDoubleAdapter.fromJson(reader)
          20 -> product_id = nullableIntAdapter.fromJson(reader)
          21 -> product_type = nullableStringAdapter.fromJson(reader)
          22 -> qty = nullableDoubleAdapter.fromJson(reader)
          23 -> row_total = nullableDoubleAdapter.fromJson(reader)
          24 -> row_weight = nullableDoubleAdapter.fromJson(reader)
          25 -> sku = nullableStringAdapter.fromJson(reader)
          26 -> slug = nullableStringAdapter.fromJson(reader)
          27 -> small_image = nullableStringAdapter.fromJson(reader)
          28 -> source_code = nullableStringAdapter.fromJson(reader)
          29 -> stock_information =
              nullableMagento2CartStockInformationAdapter.fromJson(reader)
          30 -> thumbnail = nullableStringAdapter.fromJson(reader)
          31 -> tva = nullableDoubleAdapter.fromJson(reader)
          32 -> updated_at = nullableStringAdapter.fromJson(reader)
          33 -> weight = nullableDoubleAdapter.fromJson(reader)
          34 -> is_dededeal = nullableBooleanAdapter.fromJson(reader)
          35 -> base_row_total = nullableDoubleAdapter.fromJson(reader)
          36 -> is_clickable = nullableBooleanAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // skipValue discards the whole value, including nested arrays or objects, so extra
            // keys in the input are dropped without disturbing the keys that follow. It fails
            // instead if the reader has failOnUnknown set.
            reader.skipValue()
          }
        }
      }
      // This consumes the closing brace and leaves the reader just past this item, so an enclosing
      // list adapter can go on to the next element.
      reader.endObject()
      // No property is required, so an empty object {} produces an item whose 37 properties are
      // all null. Every argument is passed explicitly, so no constructor default ever applies.
      return Magento2CartItem(
          availabilility = availabilility,
          base_price = base_price,
          category_name = category_name,
          children = children,
          created_at = created_at,
          dededeal_id = dededeal_id,
          dededeal_qty = dededeal_qty,
          delivery = delivery,
          is_qty_decimal = is_qty_decimal,
          item_id = item_id,
          measurement = measurement,
          name = name,
          old_price = old_price,
          pallet_childtem_id = pallet_childtem_id,
          pallet_id = pallet_id,
          pallet_parent_item_id = pallet_parent_item_id,
          pallet_qty = pallet_qty,
          parent_item_id = parent_item_id,
          path = path,
          price = price,
          product_id = product_id,
          product_type = product_type,
          qty = qty,
          row_total = row_total,
          row_weight = row_weight,
          sku = sku,
          slug = slug,
          small_image = small_image,
          source_code = source_code,
          stock_information = stock_information,
          thumbnail = thumbnail,
          tva = tva,
          updated_at = updated_at,
          weight = weight,
          is_dededeal = is_dededeal,
          base_row_total = base_row_total,
          is_clickable = is_clickable
      )
  }

  /**
   * A null item throws instead of being written as JSON null. Wrap the adapter with nullSafe()
   * when null items must be written.
   */
  public override fun toJson(writer: JsonWriter, value_: Magento2CartItem?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Keys are written in the same order as options. For a null property, the writer's
      // serializeNulls setting decides whether the key is written with null or left out. Keys
      // skipped during a read are not reproduced, so a read followed by a write can lose input
      // fields.
      writer.beginObject()
      writer.name("availabilility")
      nullableStringAdapter.toJson(writer, value_.availabilility)
      writer.name("base_price")
      nullableDoubleAdapter.toJson(writer, value_.base_price)
      writer.name("category_name")
      nullableStringAdapter.toJson(writer, value_.category_name)
      writer.name("children")
      // Each child is written by the adapter Moshi resolved for Magento2CartItem, the same one
      // that read it.
      nullableListOfNullableMagento2CartItemAdapter.toJson(writer, value_.children)
      writer.name("created_at")
      nullableStringAdapter.toJson(writer, value_.created_at)
      writer.name("dededeal_id")
      nullableIntAdapter.toJson(writer, value_.dededeal_id)
      writer.name("dededeal_qty")
      nullableIntAdapter.toJson(writer, value_.dededeal_qty)
      writer.name("delivery")
      nullableStringAdapter.toJson(writer, value_.delivery)
      writer.name("is_qty_decimal")
      nullableBooleanAdapter.toJson(writer, value_.is_qty_decimal)
      writer.name("item_id")
      nullableIntAdapter.toJson(writer, value_.item_id)
      writer.name("measurement")
      nullableMagento2CartMeasurementAdapter.toJson(writer, value_.measurement)
      writer.name("name")
      nullableStringAdapter.toJson(writer, value_.name)
      writer.name("old_price")
      nullableDoubleAdapter.toJson(writer, value_.old_price)
      writer.name("pallet_childtem_id")
      nullableIntAdapter.toJson(writer, value_.pallet_childtem_id)
      writer.name("pallet_id")
      nullableIntAdapter.toJson(writer, value_.pallet_id)
      writer.name("pallet_parent_item_id")
      nullableIntAdapter.toJson(writer, value_.pallet_parent_item_id)
      writer.name("pallet_qty")
      nullableIntAdapter.toJson(writer, value_.pallet_qty)
      writer.name("parent_item_id")
      nullableIntAdapter.toJson(writer, value_.parent_item_id)
      writer.name("path")
      nullableStringAdapter.toJson(writer, value_.path)
      writer.name("price")
      nullableDoubleAdapter.toJson(writer, value_.price)
      writer.name("product_id")
      nullableIntAdapter.toJson(writer, value_.product_id)
      writer.name("product_type")
      nullableStringAdapter.toJson(writer, value_.product_type)
      writer.name("qty")
      nullableDoubleAdapter.toJson(writer, value_.qty)
      writer.name("row_total")
      nullableDoubleAdapter.toJson(writer, value_.row_total)
      writer.name("row_weight")
      nullableDoubleAdapter.toJson(writer, value_.row_weight)
      writer.name("sku")
      nullableStringAdapter.toJson(writer, value_.sku)
      writer.name("slug")
      nullableStringAdapter.toJson(writer, value_.slug)
      writer.name("small_image")
      nullableStringAdapter.toJson(writer, value_.small_image)
      writer.name("source_code")
      nullableStringAdapter.toJson(writer, value_.source_code)
      writer.name("stock_information")
      nullableMagento2CartStockInformationAdapter.toJson(writer, value_.stock_information)
      writer.name("thumbnail")
      nullableStringAdapter.toJson(writer, value_.thumbnail)
      writer.name("tva")
      nullableDoubleAdapter.toJson(writer, value_.tva)
      writer.name("updated_at")
      nullableStringAdapter.toJson(writer, value_.updated_at)
      writer.name("weight")
      nullableDoubleAdapter.toJson(writer, value_.weight)
      writer.name("is_dededeal")
      nullableBooleanAdapter.toJson(writer, value_.is_dededeal)
      writer.name("base_row_total")
      nullableDoubleAdapter.toJson(writer, value_.base_row_total)
      writer.name("is_clickable")
      nullableBooleanAdapter.toJson(writer, value_.is_clickable)
      writer.endObject()
  }
}
