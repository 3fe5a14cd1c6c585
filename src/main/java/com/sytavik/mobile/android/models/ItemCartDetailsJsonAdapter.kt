/*
 * Converts between JSON objects and ItemCartDetails values for Moshi, in both directions. The
 * constructor asks the Moshi instance for one adapter per value type and reuses each one for every
 * field of that type. fromJson sends each incoming key, by its position in the options table, to
 * the matching adapter and local variable, then passes all 55 variables to the ItemCartDetails
 * constructor. toJson walks the same 55 fields in a fixed order and writes each one under its key.
 * The options list, the when branches and the constructor arguments must stay in step, because
 * only the index links a key to its variable.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * After construction the instance holds only read-only adapter fields, and fromJson keeps its
 * working state in locals. The moshi parameter is used only while those fields are initialized and
 * is not stored as a property.
 */
internal class ItemCartDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ItemCartDetails>() {
  /**
   * Key table used by selectName. A key's position here is its branch number in fromJson: for
   * example, "children" is at index 9 and "has_delivery_time" at 54. A new key must be appended
   * here and given a branch with the next index. Inserting one in the middle would shift every
   * later index and send values into the wrong variables. Matching is exact, so a key that differs
   * in spelling or case is treated as unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("availability_status",
      "delivery_time", "delivery_time_date", "base_unit", "base_unit_text",
      "base_unit_text_plural", "brand", "category_name", "check_quantity", "children",
      "created_at", "custom_name", "dededeal_id", "dededeal_parent_id", "dededeal_qty", "details",
      "in_stock", "is_qty_decimal", "item_id", "limited_stock", "name", "old_price",
      "old_row_total", "out_of_stock", "pallets_child_id", "pallets_id", "pallets_parent_id",
      "pallets_qty", "parent_item_id", "path", "price", "product_availability_status",
      "product_id", "product_type", "not_active", "expired", "qty", "request_stock", "row_total",
      "row_weight", "sale_coefficient", "sale_unit_text", "sku", "slug", "small_image", "store_id",
      "temporary_limited_stock", "temporary_out_of_stock", "thumbnail", "tva", "unit",
      "updated_at", "visibility", "weight", "has_delivery_time")

  /**
   * The third argument of each moshi.adapter call is a field name that Moshi puts into its error
   * messages when it cannot find an adapter. Each adapter is named after the first key that needs
   * it, even where several keys share it.
   */
  private val nullableAvailabilityStatusCosAdapter: JsonAdapter<AvailabilityStatusCos?> =
      moshi.adapter(AvailabilityStatusCos::class.java, emptySet(), "availability_status")

  /**
   * Shared by every String-typed key. This includes price and row_total, which are read as text,
   * while old_price and old_row_total go through the Double adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "delivery_time")

  /**
   * Requested with the boxed Integer class so the field can hold null. Moshi's int reading rejects
   * a fractional number, so a key such as in_stock arriving as 2.5 makes fromJson fail rather than
   * truncating the value.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "check_quantity")

  /**
   * Reads children as a list whose elements are decoded by Moshi's adapter for ItemCartDetails
   * itself, so nested children are parsed to whatever depth the JSON holds.
   */
  private val nullableListOfNullableItemCartDetailsAdapter: JsonAdapter<List<ItemCartDetails>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ItemCartDetails::class.java),
      emptySet(), "children")

  /**
   * Untyped adapter for keys with no fixed JSON shape, such as custom_name and the dededeal and
   * pallets keys. It yields maps, lists, strings, booleans or null, and JSON numbers come back as
   * Double, so an id sent as 7 is read as 7.0.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "custom_name")

  private val nullableItemCartDetailsDetailsAdapter:
      JsonAdapter<ItemCartDetailsDetails?> = moshi.adapter(ItemCartDetailsDetails::class.java,
      emptySet(), "details")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "old_price")

  /**
   * Used for not_active, expired, visibility and has_delivery_time. It accepts only JSON true or
   * false, so a 0 or 1 in one of these keys makes fromJson fail.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "not_active")

  /**
   * The capacity 37 is the exact length of the result "GeneratedJsonAdapter(ItemCartDetails)": a
   * 21-character prefix, the 15-character type name and 1 closing parenthesis, so the builder
   * never has to grow.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ItemCartDetails").append(')') }

  /**
   * The reader must be positioned at the start of an object, because beginObject fails on any
   * other token. Each key that is not present leaves its variable null.
   */
  override fun fromJson(reader: JsonReader): ItemCartDetails {
    // Each variable starts as null and changes only if its key appears, so an empty object {}
    // produces an ItemCartDetails with all 55 properties null.
    var availability_status: AvailabilityStatusCos? = null
    var delivery_time: String? = null
    var delivery_time_date: String? = null
    var base_unit: String? = null
    var base_unit_text: String? = null
    var base_unit_text_plural: String? = null
    var brand: String? = null
    var category_name: String? = null
    var check_quantity: Int? = null
    var children: List<ItemCartDetails>? = null
    var created_at: String? = null
    var custom_name: Any? = null
    var dededeal_id: Any? = null
    var dededeal_parent_id: Any? = null
    var dededeal_qty: Any? = null
    var details: ItemCartDetailsDetails? = null
    var in_stock: Int? = null
    var is_qty_decimal: String? = null
    var item_id: String? = null
    var limited_stock: Int? = null
    var name: String? = null
    var old_price: Double? = null
    var old_row_total: Double? = null
    var out_of_stock: Int? = null
    var pallets_child_id: Any? = null
    var pallets_id: Any? = null
    var pallets_parent_id: Any? = null
    var pallets_qty: Any? = null
    var parent_item_id: Any? = null
    var path: String? = null
    var price: String? = null
    var product_availability_status: String? = null
    var product_id: String? = null
    var product_type: String? = null
    var not_active: Boolean? = null
    var expired: Boolean? = null
    var qty: Double? = null
    var request_stock: Int? = null
    var row_total: String? = null
    var row_weight: Double? = null
    var sale_coefficient: Double? = null
    var sale_unit_text: String? = null
    var sku: String? = null
    var slug: String? = null
    var small_image: String? = null
    var store_id: String? = null
    var temporary_limited_stock: Int? = null
    var temporary_out_of_stock: Int? = null
    var thumbnail: String? = null
    var tva: String? = null
    var unit: String? = null
    var updated_at: String? = null
    var visibility: Boolean? = null
    var weight: Double? = null
    var has_delivery_time: Boolean? = null
    reader.beginObject()
    // Keys are handled in whatever order they arrive. If a key appears twice, the later value
    // overwrites the earlier one, because each branch simply reassigns its variable.
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 when the key is not in the table. In
      // that case the name has not been consumed yet and must be skipped explicitly.
      when (reader.selectName(options)) {
        0 -> {
            availability_status = nullableAvailabilityStatusCosAdapter.fromJson(reader)
        }
        1 -> {
            delivery_time = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
            delivery_time_date = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
            base_unit = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
            base_unit_text = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
            base_unit_text_plural = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
            brand = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
            category_name = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
            check_quantity = nullableIntAdapter.fromJson(reader)
        }
        9 -> {
            children = nullableListOfNullableItemCartDetailsAdapter.fromJson(reader)
        }
        10 -> {
            created_at = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
            custom_name = nullableAnyAdapter.fromJson(reader)
        }
        12 -> {
            dededeal_id = nullableAnyAdapter.fromJson(reader)
        }
        13 -> {
            dededeal_parent_id = nullableAnyAdapter.fromJson(reader)
        }
        14 -> {
            dededeal_qty = nullableAnyAdapter.fromJson(reader)
        }
        15 -> {
            details = nullableItemCartDetailsDetailsAdapter.fromJson(reader)
        }
        16 -> {
            in_stock = nullableIntAdapter.fromJson(reader)
        }
        17 -> {
            is_qty_decimal = nullableStringAdapter.fromJson(reader)
        }
        18 -> {
            item_id = nullableStringAdapter.fromJson(reader)
        }
        19 -> {
            limited_stock = nullableIntAdapter.fromJson(reader)
        }
        20 -> {
            name = nullableStringAdapter.fromJson(reader)
        }
        21 -> {
            old_price = nullableDoubleAdapter.fromJson(reader)
        }
        22 -> {
            old_row_total = nullableDoubleAdapter.fromJson(reader)
        }
        23 -> {
            out_of_stock = nullableIntAdapter.fromJson(reader)
        }
        24 -> {
            pallets_child_id = nullableAnyAdapter.fromJson(reader)
        }
        25 -> {
            pallets_id = nullableAnyAdapter.fromJson(reader)
        }
        26 -> {
            pallets_parent_id = nullableAnyAdapter.fromJson(reader)
        }
        27 -> {
            pallets_qty = nullableAnyAdapter.fromJson(reader)
        }
        28 -> {
            parent_item_id = nullableAnyAdapter.fromJson(reader)
        }
        29 -> {
            path = nullableStringAdapter.fromJson(reader)
        }
        30 -> {
            price = nullableStringAdapter.fromJson(reader)
        }
        31 -> {
            product_availability_status = nullableStringAdapter.fromJson(reader)
        }
        32 -> {
            product_id = nullableStringAdapter.fromJson(reader)
        }
        33 -> {
            product_type = nullableStringAdapter.fromJson(reader)
        }
        34 -> {
            not_active = nullableBooleanAdapter.fromJson(reader)
        }
        35 -> {
            expired = nullableBooleanAdapter.fromJson(reader)
        }
        36 -> {
            qty = nullableDoubleAdapter.fromJson(reader)
        }
        37 -> {
            request_stock = nullableIntAdapter.fromJson(reader)
        }
        38 -> {
            row_total = nullableStringAdapter.fromJson(reader)
        }
        39 -> {
            row_weight = nullableDoubleAdapter.fromJson(reader)
        }
        40 -> {
            sale_coefficient = nullableDoubleAdapter.fromJson(reader)
        }
        41 -> {
            sale_unit_text = nullableStringAdapter.fromJson(reader)
        }
        42 -> {
            sku = nullableStringAdapter.fromJson(reader)
        }
        43 -> {
            slug = nullableStringAdapter.fromJson(reader)
        }
        44 -> {
            small_image = nullableStringAdapter.fromJson(reader)
        }
        45 -> {
            store_id = nullableStringAdapter.fromJson(reader)
        }
        46 -> {
            temporary_limited_stock = nullableIntAdapter.fromJson(reader)
        }
        47 -> {
            temporary_out_of_stock = nullableIntAdapter.fromJson(reader)
        }
        48 -> {
            thumbnail = nullableStringAdapter.fromJson(reader)
        }
        49 -> {
            tva = nullableStringAdapter.fromJson(reader)
        }
        50 -> {
            unit = nullableStringAdapter.fromJson(reader)
        }
        51 -> {
            updated_at = nullableStringAdapter.fromJson(reader)
        }
        52 -> {
            visibility = nullableBooleanAdapter.fromJson(reader)
        }
        53 -> {
            weight = nullableDoubleAdapter.fromJson(reader)
        }
        54 -> {
            has_delivery_time = nullableBooleanAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array. An unknown
          // key therefore never leaves the reader inside a structure, and the loop resumes at the
          // next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace once hasNext reports no more keys, leaving the reader just past
    // this object for the caller.
    reader.endObject()
    // Arguments are passed by name, so their order here does not matter. However, each of the 55
    // names must match a constructor parameter of ItemCartDetails.
    return ItemCartDetails(
        availability_status = availability_status,
        delivery_time = delivery_time,
        delivery_time_date = delivery_time_date,
        base_unit = base_unit,
        base_unit_text = base_unit_text,
        base_unit_text_plural = base_unit_text_plural,
        brand = brand,
        category_name = category_name,
        check_quantity = check_quantity,
        children = children,
        created_at = created_at,
        custom_name = custom_name,
        dededeal_id = dededeal_id,
        dededeal_parent_id = dededeal_parent_id,
        dededeal_qty = dededeal_qty,
        details = details,
        in_stock = in_stock,
        is_qty_decimal = is_qty_decimal,
        item_id = item_id,
        limited_stock = limited_stock,
        name = name,
        old_price = old_price,
        old_row_total = old_row_total,
        out_of_stock = out_of_stock,
        pallets_child_id = pallets_child_id,
        pallets_id = pallets_id,
        pallets_parent_id = pallets_parent_id,
        pallets_qty = pallets_qty,
        parent_item_id = parent_item_id,
        path = path,
        price = price,
        product_availability_status = product_availability_status,
        product_id = product_id,
        product_type = product_type,
        not_active = not_active,
        expired = expired,
        qty = qty,
        request_stock = request_stock,
        row_total = row_total,
        row_weight = row_weight,
        sale_coefficient = sale_coefficient,
        sale_unit_text = sale_unit_text,
        sku = sku,
        slug = slug,
        small_image = small_image,
        store_id = store_id,
        temporary_limited_stock = temporary_limited_stock,
        temporary_out_of_stock = temporary_out_of_stock,
        thumbnail = thumbnail,
        tva = tva,
        unit = unit,
        updated_at = updated_at,
        visibility = visibility,
        weight = weight,
        has_delivery_time = has_delivery_time
    )
  }

  /**
   * Writes one JSON object with all 55 keys in the fixed order below, whatever order they were
   * read in. Keys skipped as unknown in fromJson are not stored anywhere, so a read-then-write
   * round trip drops them.
   */
  override fun toJson(writer: JsonWriter, value_: ItemCartDetails?) {
    if (value_ == null) {
      // A null argument is refused outright. Callers that need to write null use the nullSafe()
      // wrapper named in the message, which writes JSON null before this method is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name call must be followed by exactly one value written through an adapter. Otherwise
    // the writer's state falls out of step and later calls fail.
    writer.beginObject()
    // Null properties are still handed to their adapters. Whether the key then appears with a null
    // value or is dropped depends on the writer's serializeNulls setting.
    writer.name("availability_status")
    nullableAvailabilityStatusCosAdapter.toJson(writer, value_.availability_status)
    writer.name("delivery_time")
    nullableStringAdapter.toJson(writer, value_.delivery_time)
    writer.name("delivery_time_date")
    nullableStringAdapter.toJson(writer, value_.delivery_time_date)
    writer.name("base_unit")
    nullableStringAdapter.toJson(writer, value_.base_unit)
    writer.name("base_unit_text")
    nullableStringAdapter.toJson(writer, value_.base_unit_text)
    writer.name("base_unit_text_plural")
    nullableStringAdapter.toJson(writer, value_.base_unit_text_plural)
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value_.brand)
    writer.name("category_name")
    nullableStringAdapter.toJson(writer, value_.category_name)
    writer.name("check_quantity")
    nullableIntAdapter.toJson(writer, value_.check_quantity)
    writer.name("children")
    nullableListOfNullableItemCartDetailsAdapter.toJson(writer, value_.children)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.created_at)
    writer.name("custom_name")
    // Values read through the untyped adapter are written back by their runtime type. An id read
    // from 7 was stored as a Double, so it is written back as 7.0.
    nullableAnyAdapter.toJson(writer, value_.custom_name)
    writer.name("dededeal_id")
    nullableAnyAdapter.toJson(writer, value_.dededeal_id)
    writer.name("dededeal_parent_id")
    nullableAnyAdapter.toJson(writer, value_.dededeal_parent_id)
    writer.name("dededeal_qty")
    nullableAnyAdapter.toJson(writer, value_.dededeal_qty)
    writer.name("details")
    nullableItemCartDetailsDetailsAdapter.toJson(writer, value_.details)
    writer.name("in_stock")
    nullableIntAdapter.toJson(writer, value_.in_stock)
    writer.name("is_qty_decimal")
    nullableStringAdapter.toJson(writer, value_.is_qty_decimal)
    writer.name("item_id")
    nullableStringAdapter.toJson(writer, value_.item_id)
    writer.name("limited_stock")
    nullableIntAdapter.toJson(writer, value_.limited_stock)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("old_price")
    nullableDoubleAdapter.toJson(writer, value_.old_price)
    writer.name("old_row_total")
    nullableDoubleAdapter.toJson(writer, value_.old_row_total)
    writer.name("out_of_stock")
    nullableIntAdapter.toJson(writer, value_.out_of_stock)
    writer.name("pallets_child_id")
    nullableAnyAdapter.toJson(writer, value_.pallets_child_id)
    writer.name("pallets_id")
    nullableAnyAdapter.toJson(writer, value_.pallets_id)
    writer.name("pallets_parent_id")
    nullableAnyAdapter.toJson(writer, value_.pallets_parent_id)
    writer.name("pallets_qty")
    nullableAnyAdapter.toJson(writer, value_.pallets_qty)
    writer.name("parent_item_id")
    nullableAnyAdapter.toJson(writer, value_.parent_item_id)
    writer.name("path")
    nullableStringAdapter.toJson(writer, value_.path)
    writer.name("price")
    nullableStringAdapter.toJson(writer, value_.price)
    writer.name("product_availability_status")
    nullableStringAdapter.toJson(writer, value_.product_availability_status)
    writer.name("product_id")
    nullableStringAdapter.toJson(writer, value_.product_id)
    writer.name("product_type")
    nullableStringAdapter.toJson(writer, value_.product_type)
    writer.name("not_active")
    nullableBooleanAdapter.toJson(writer, value_.not_active)
    writer.name("expired")
    nullableBooleanAdapter.toJson(writer, value_.expired)
    writer.name("qty")
    nullableDoubleAdapter.toJson(writer, value_.qty)
    writer.name("request_stock")
    nullableIntAdapter.toJson(writer, value_.request_stock)
    writer.name("row_total")
    nullableStringAdapter.toJson(writer, value_.row_total)
    writer.name("row_weight")
    nullableDoubleAdapter.toJson(writer, value_.row_weight)
    writer.name("sale_coefficient")
    nullableDoubleAdapter.toJson(writer, value_.sale_coefficient)
    writer.name("sale_unit_text")
    nullableStringAdapter.toJson(writer, value_.sale_unit_text)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("small_image")
    nullableStringAdapter.toJson(writer, value_.small_image)
    writer.name("store_id")
    nullableStringAdapter.toJson(writer, value_.store_id)
    writer.name("temporary_limited_stock")
    nullableIntAdapter.toJson(writer, value_.temporary_limited_stock)
    writer.name("temporary_out_of_stock")
    nullableIntAdapter.toJson(writer, value_.temporary_out_of_stock)
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value_.thumbnail)
    writer.name("tva")
    nullableStringAdapter.toJson(writer, value_.tva)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value_.updated_at)
    writer.name("visibility")
    nullableBooleanAdapter.toJson(writer, value_.visibility)
    writer.name("weight")
    nullableDoubleAdapter.toJson(writer, value_.weight)
    writer.name("has_delivery_time")
    nullableBooleanAdapter.toJson(writer, value_.has_delivery_time)
    // Closes the object opened above. After this the writer expects the caller's next token, not
    // another field of this item.
    writer.endObject()
  }
}
