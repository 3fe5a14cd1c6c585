/*
 * Converts between JSON objects and Magento2City, reading only the cities key and skipping any
 * other key together with its value. The list goes through a Moshi adapter for List of City, so
 * each element is converted by whatever adapter the supplied Moshi instance resolves for City.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Magento2CityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Magento2City>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cities")

  /**
   * Built from a parameterized List type so the element type is kept at runtime and the element
   * adapter comes from the Moshi instance.
   */
  private val nullableListOfNullableCityAdapter: JsonAdapter<List<City>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, City::class.java), emptySet(),
      "cities")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Magento2City").append(')')
  }

  override fun fromJson(reader: JsonReader): Magento2City {
    var cities: List<City>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing cities key leaves cities null, and a repeated one keeps the last value read.
        0 -> cities = nullableListOfNullableCityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Magento2City(
        cities = cities
    )
  }

  override fun toJson(writer: JsonWriter, value_: Magento2City?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cities")
    nullableListOfNullableCityAdapter.toJson(writer, value_.cities)
    writer.endObject()
  }
}
