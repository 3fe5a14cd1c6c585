/*
 * Converts SaleUnit to and from a JSON object using Moshi's streaming reader and writer. Reading
 * collects each known key into a local variable, skips unknown keys, then builds the data class.
 * Writing emits all five keys in a fixed order, including fields that are null. Int and String
 * values go through adapters obtained once from the Moshi instance at construction.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SaleUnitJsonAdapter(moshi: Moshi) : JsonAdapter<SaleUnit>() {

  /**
   * The index of each name in this list is what selectName returns, so the when branches 0 to 4
   * must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entity_id", "plural",
      "singular", "type", "unit")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "entity_id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "plural")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("SaleUnit").append(')') }

  override fun fromJson(reader: JsonReader): SaleUnit {
    var entity_id: Int? = null
    var plural: String? = null
    var singular: String? = null
    var type: String? = null
    var unit: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value, and a missing key leaves its field
      // null.
      when (reader.selectName(options)) {
        0 -> entity_id = nullableIntAdapter.fromJson(reader)
        1 -> plural = nullableStringAdapter.fromJson(reader)
        2 -> singular = nullableStringAdapter.fromJson(reader)
        3 -> type = nullableStringAdapter.fromJson(reader)
        4 -> unit = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SaleUnit(
        entity_id = entity_id,
        plural = plural,
        singular = singular,
        type = type,
        unit = unit
    )
  }

  override fun toJson(writer: JsonWriter, value_: SaleUnit?) {
    // Only the object itself must be non-null; null fields are passed on to the nullable adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entity_id")
    nullableIntAdapter.toJson(writer, value_.entity_id)
    writer.name("plural")
    nullableStringAdapter.toJson(writer, value_.plural)
    writer.name("singular")
    nullableStringAdapter.toJson(writer, value_.singular)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }
}
