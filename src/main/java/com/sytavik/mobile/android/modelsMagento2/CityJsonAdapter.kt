/*
 * Reads and writes City as a JSON object with six keys. fromJson maps each key to an index through
 * options and reads the value with one of three nullable adapters (String, Int or Double). Fields
 * of the same type share one adapter, and unknown keys are skipped. toJson writes all six keys in
 * declaration order and writes null for null fields.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<City>() {
  /**
   * Positions 0 to 5 are the indexes matched in fromJson, so reordering this list breaks the
   * mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country_id", "entity_id", "name",
      "region_id", "latitude", "longitude")

  /**
   * Shared by country_id and name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "country_id")

  /**
   * Shared by entity_id and region_id. The boxed type lets a JSON null become a Kotlin null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "entity_id")

  /**
   * Shared by latitude and longitude.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("City").append(')') }

  override fun fromJson(reader: JsonReader): City {
    var country_id: String? = null
    var entity_id: Int? = null
    var name: String? = null
    var region_id: Int? = null
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"name":"Oslo","zip":"x"} sets name through index 2. "zip" returns -1, so its
      // name and value are skipped, and the other five fields stay null.
      when (reader.selectName(options)) {
        0 -> country_id = nullableStringAdapter.fromJson(reader)
        1 -> entity_id = nullableIntAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> region_id = nullableIntAdapter.fromJson(reader)
        4 -> latitude = nullableDoubleAdapter.fromJson(reader)
        5 -> longitude = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, which leaves the reader after this object for the caller.
    reader.endObject()
    return City(
        country_id = country_id,
        entity_id = entity_id,
        name = name,
        region_id = region_id,
        latitude = latitude,
        longitude = longitude
    )
  }

  override fun toJson(writer: JsonWriter, value_: City?) {
    // A null City throws here instead of producing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country_id")
    nullableStringAdapter.toJson(writer, value_.country_id)
    writer.name("entity_id")
    nullableIntAdapter.toJson(writer, value_.entity_id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("region_id")
    nullableIntAdapter.toJson(writer, value_.region_id)
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }
}
