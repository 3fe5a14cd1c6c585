/*
 * Reads and writes a NeighbordStores object as a flat JSON object of 23 keys through Moshi,
 * turning each key into one constructor argument and back. Three delegate adapters are built once
 * from the supplied Moshi and handle the value types: strings, boxed integers and the nested
 * Store. fromJson matches each incoming key against a prebuilt options table and fills one local
 * variable per property. It builds the object only after the closing brace. toJson walks the same
 * properties in the same order and writes a key before each value.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NeighbordStoresJsonAdapter(moshi: Moshi) : JsonAdapter<NeighbordStores>() {
  /**
   * A key's position in this table is the index selectName returns, so the when branches in
   * fromJson must follow the same order; inserting a key here without renumbering those branches
   * would send values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city",
      "delivery_days", "delivery_price_over_limit", "delivery_price_under_limit",
      "deviation_route_km", "distance", "fix_cost", "limit_order_value", "min_amount",
      "minimium_number_of_days", "minimium_number_of_days_to_provider",
      "miximium_number_of_days", "miximium_number_of_days_to_provider", "percent",
      "price_area", "price_per_km", "price_per_km_10t", "rate_id", "region_id",
      "special_route", "store_info", "transport_cost", "website_id")

  /**
   * One adapter per value type is shared by every field of that type; the trailing name only
   * labels the lookup and does not tie the adapter to that key.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "city")

  /**
   * Int::class.javaObjectType requests the boxed Integer type, which matches the nullable Int?
   * properties.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "deviation_route_km")

  /**
   * Store values are read and written as nested JSON objects by whatever adapter Moshi resolves
   * for Store.
   */
  private val nullableStoreAdapter: JsonAdapter<Store?> = moshi.adapter(Store::class.java,
      emptySet(), "store_info")

  /**
   * The capacity 37 is the exact length of the result: 21 characters of prefix, 15 for the class
   * name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("NeighbordStores").append(')') }

  override fun fromJson(reader: JsonReader): NeighbordStores {
    // Every property starts null, so a key that is absent from the input reaches the constructor
    // as null instead of causing a failure.
    var city: String? = null
    var delivery_days: String? = null
    var delivery_price_over_limit: String? = null
    var delivery_price_under_limit: String? = null
    var deviation_route_km: Int? = null
    var distance: Int? = null
    var fix_cost: Int? = null
    var limit_order_value: String? = null
    var min_amount: String? = null
    var minimium_number_of_days: Int? = null
    var minimium_number_of_days_to_provider: Int? = null
    var miximium_number_of_days: Int? = null
    var miximium_number_of_days_to_provider: Int? = null
    var percent: String? = null
    var price_area: String? = null
    var price_per_km: String? = null
    var price_per_km_10t: String? = null
    var rate_id: Int? = null
    var region_id: Int? = null
    var special_route: Int? = null
    var store_info: Store? = null
    var transport_cost: String? = null
    var website_id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not in the table; if a key
      // appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> city = nullableStringAdapter.fromJson(reader)
        1 -> delivery_days = nullableStringAdapter.fromJson(reader)
        2 -> delivery_price_over_limit = nullableStringAdapter.fromJson(reader)
        3 -> delivery_price_under_limit = nullableStringAdapter.fromJson(reader)
        4 -> deviation_route_km = nullableIntAdapter.fromJson(reader)
        5 -> distance = nullableIntAdapter.fromJson(reader)
        6 -> fix_cost = nullableIntAdapter.fromJson(reader)
        7 -> limit_order_value = nullableStringAdapter.fromJson(reader)
        8 -> min_amount = nullableStringAdapter.fromJson(reader)
        9 -> minimium_number_of_days = nullableIntAdapter.fromJson(reader)
        10 -> minimium_number_of_days_to_provider = nullableIntAdapter.fromJson(reader)
        11 -> miximium_number_of_days = nullableIntAdapter.fromJson(reader)
        12 -> miximium_number_of_days_to_provider = nullableIntAdapter.fromJson(reader)
        13 -> percent = nullableStringAdapter.fromJson(reader)
        14 -> price_area = nullableStringAdapter.fromJson(reader)
        15 -> price_per_km = nullableStringAdapter.fromJson(reader)
        16 -> price_per_km_10t = nullableStringAdapter.fromJson(reader)
        17 -> rate_id = nullableIntAdapter.fromJson(reader)
        18 -> region_id = nullableIntAdapter.fromJson(reader)
        19 -> special_route = nullableIntAdapter.fromJson(reader)
        // This is the only branch that descends into a nested object, and any exception from the
        // Store adapter propagates out of fromJson.
        20 -> store_info = nullableStoreAdapter.fromJson(reader)
        21 -> transport_cost = nullableStringAdapter.fromJson(reader)
        22 -> website_id = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // After -1 the name has not been consumed, so both calls are needed. skipName drops the
          // key and skipValue drops its whole value, even a nested array or object, which leaves
          // the reader on the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the caller's reader is positioned after this object.
    reader.endObject()
    // Named arguments bind each local to its parameter by name, so this list need not follow the
    // options order.
    return NeighbordStores(
        city = city,
        delivery_days = delivery_days,
        delivery_price_over_limit = delivery_price_over_limit,
        delivery_price_under_limit = delivery_price_under_limit,
        deviation_route_km = deviation_route_km,
        distance = distance,
        fix_cost = fix_cost,
        limit_order_value = limit_order_value,
        min_amount = min_amount,
        minimium_number_of_days = minimium_number_of_days,
        minimium_number_of_days_to_provider = minimium_number_of_days_to_provider,
        miximium_number_of_days = miximium_number_of_days,
        miximium_number_of_days_to_provider = miximium_number_of_days_to_provider,
        percent = percent,
        price_area = price_area,
        price_per_km = price_per_km,
        price_per_km_10t = price_per_km_10t,
        rate_id = rate_id,
        region_id = region_id,
        special_route = special_route,
        store_info = store_info,
        transport_cost = transport_cost,
        website_id = website_id
    )
  }

  override fun toJson(writer: JsonWriter, value_: NeighbordStores?) {
    if (value_ == null) {
      // A top-level null is refused; to write null, wrap this adapter with nullSafe() as the
      // message says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in the options order, whichever values are null; a null value shows up
    // as a null entry or is omitted depending on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("delivery_days")
    nullableStringAdapter.toJson(writer, value_.delivery_days)
    writer.name("delivery_price_over_limit")
    nullableStringAdapter.toJson(writer, value_.delivery_price_over_limit)
    writer.name("delivery_price_under_limit")
    nullableStringAdapter.toJson(writer, value_.delivery_price_under_limit)
    writer.name("deviation_route_km")
    nullableIntAdapter.toJson(writer, value_.deviation_route_km)
    writer.name("distance")
    nullableIntAdapter.toJson(writer, value_.distance)
    writer.name("fix_cost")
    nullableIntAdapter.toJson(writer, value_.fix_cost)
    writer.name("limit_order_value")
    nullableStringAdapter.toJson(writer, value_.limit_order_value)
    writer.name("min_amount")
    nullableStringAdapter.toJson(writer, value_.min_amount)
    writer.name("minimium_number_of_days")
    nullableIntAdapter.toJson(writer, value_.minimium_number_of_days)
    writer.name("minimium_number_of_days_to_provider")
    nullableIntAdapter.toJson(writer, value_.minimium_number_of_days_to_provider)
    writer.name("miximium_number_of_days")
    nullableIntAdapter.toJson(writer, value_.miximium_number_of_days)
    writer.name("miximium_number_of_days_to_provider")
    nullableIntAdapter.toJson(writer, value_.miximium_number_of_days_to_provider)
    writer.name("percent")
    nullableStringAdapter.toJson(writer, value_.percent)
    writer.name("price_area")
    nullableStringAdapter.toJson(writer, value_.price_area)
    writer.name("price_per_km")
    nullableStringAdapter.toJson(writer, value_.price_per_km)
    writer.name("price_per_km_10t")
    nullableStringAdapter.toJson(writer, value_.price_per_km_10t)
    writer.name("rate_id")
    nullableIntAdapter.toJson(writer, value_.rate_id)
    writer.name("region_id")
    nullableIntAdapter.toJson(writer, value_.region_id)
    writer.name("special_route")
    nullableIntAdapter.toJson(writer, value_.special_route)
    writer.name("store_info")
    nullableStoreAdapter.toJson(writer, value_.store_info)
    writer.name("transport_cost")
    nullableStringAdapter.toJson(writer, value_.transport_cost)
    writer.name("website_id")
    nullableIntAdapter.toJson(writer, value_.website_id)
    writer.endObject()
  }
}
