/*
 * Reads and writes a City as a JSON object using two adapters, one for boxed Int and one for
 * String, each shared by two fields. fromJson fills locals by option index and builds the City
 * from them. Absent or unknown keys leave fields null, so any object, even {}, decodes.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<City>() {
    /**
     * This order fixes the indexes 0 to 3 that fromJson matches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "region_id",
            "country_id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * 26 is the length of GeneratedJsonAdapter(City).
     */
    override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(").append("City").append(')')
        }

    override fun fromJson(reader: JsonReader): City {
        var id: Int? = null
        var name: String? = null
        var region_id: Int? = null
        var country_id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names are skipped with their values, and repeated names keep the last value.
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> region_id = nullableIntAdapter.fromJson(reader)
                3 -> country_id = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return City(
            id = id,
            name = name,
            region_id = region_id,
            country_id = country_id
        )
    }

    override fun toJson(writer: JsonWriter, value_: City?) {
        // This throws before any output, so a null City writes nothing.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("region_id")
        nullableIntAdapter.toJson(writer, value_.region_id)
        writer.name("country_id")
        nullableStringAdapter.toJson(writer, value_.country_id)
        writer.endObject()
    }
}
