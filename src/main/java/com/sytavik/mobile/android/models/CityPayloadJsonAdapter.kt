/*
 * Decodes and encodes the single cities field. The list itself goes to a Moshi adapter for
 * List<City>, which handles each element with the City adapter that the same Moshi instance
 * supplies.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CityPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CityPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cities")

    /**
     * Types.newParameterizedType keeps City as the element type, which the raw List class alone
     * would lose.
     */
    private val nullableListOfCityAdapter: JsonAdapter<List<City>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, City::class.java), emptySet(),
            "cities")

    /**
     * 33 is the length of GeneratedJsonAdapter(CityPayload).
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("CityPayload").append(')')
        }

    override fun fromJson(reader: JsonReader): CityPayload {
        var cities: List<City>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A missing cities key leaves the list null rather than empty.
            when (reader.selectName(options)) {
                0 -> cities = nullableListOfCityAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CityPayload(
            cities = cities
        )
    }

    override fun toJson(writer: JsonWriter, value_: CityPayload?) {
        // A null value throws before anything is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cities")
        nullableListOfCityAdapter.toJson(writer, value_.cities)
        writer.endObject()
    }
}
