/*
 * Reads and writes AvailabilityDetails as a flat JSON object of eight keys. The nested
 * availability_status goes to an adapter Moshi supplies for AvailabilityStatus, and the other
 * fields share nullable String and Int adapters. fromJson starts all eight locals at null, fills
 * each from its matching key, skips unknown keys, and builds the object only after the closing
 * brace is consumed. toJson always writes all eight keys in the same order, passing null fields
 * through to their adapters.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AvailabilityDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AvailabilityDetails>() {
  /**
   * Positions in this table are the numbers matched in fromJson, from availability_status at 0 to
   * website_stock_limit_default_store at 7. Reordering names without reordering the branches would
   * put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("availability_status",
      "current_stock", "default_stock", "deliverydate", "online_store", "sku", "status",
      "website_stock_limit_default_store")

  private val nullableAvailabilityStatusAdapter:
      JsonAdapter<AvailabilityDetails.AvailabilityStatus?> =
      moshi.adapter(AvailabilityDetails.AvailabilityStatus::class.java, emptySet(),
      "availability_status")

  /**
   * One String adapter serves all six string fields. The current_stock name passed here is only a
   * label for Moshi, not a limit on which keys use the adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "current_stock")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null can be read into
   * online_store rather than into a primitive int that cannot hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "online_store")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AvailabilityDetails").append(')') }

  override fun fromJson(reader: JsonReader): AvailabilityDetails {
    var availability_status: AvailabilityDetails.AvailabilityStatus? = null
    var current_stock: String? = null
    var default_stock: String? = null
    var deliverydate: String? = null
    var online_store: Int? = null
    var sku: String? = null
    var status: String? = null
    var website_stock_limit_default_store: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> availability_status = nullableAvailabilityStatusAdapter.fromJson(reader)
        1 -> current_stock = nullableStringAdapter.fromJson(reader)
        2 -> default_stock = nullableStringAdapter.fromJson(reader)
        3 -> deliverydate = nullableStringAdapter.fromJson(reader)
        4 -> online_store = nullableIntAdapter.fromJson(reader)
        5 -> sku = nullableStringAdapter.fromJson(reader)
        6 -> status = nullableStringAdapter.fromJson(reader)
        7 -> website_stock_limit_default_store = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName followed by skipValue discards both the unknown key and its whole value,
          // including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AvailabilityDetails(
        availability_status = availability_status,
        current_stock = current_stock,
        default_stock = default_stock,
        deliverydate = deliverydate,
        online_store = online_store,
        sku = sku,
        status = status,
        website_stock_limit_default_store = website_stock_limit_default_store,
    )
  }

  override fun toJson(writer: JsonWriter, value_: AvailabilityDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("availability_status")
    nullableAvailabilityStatusAdapter.toJson(writer, value_.availability_status)
    writer.name("current_stock")
    nullableStringAdapter.toJson(writer, value_.current_stock)
    writer.name("default_stock")
    nullableStringAdapter.toJson(writer, value_.default_stock)
    writer.name("deliverydate")
    nullableStringAdapter.toJson(writer, value_.deliverydate)
    writer.name("online_store")
    nullableIntAdapter.toJson(writer, value_.online_store)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("website_stock_limit_default_store")
    nullableStringAdapter.toJson(writer, value_.website_stock_limit_default_store)
    writer.endObject()
  }
}
