/*
 * Converts Configuration to and from a JSON object keyed alternatives and current. fromJson reads
 * keys in any order, matches each against a fixed option table and hands its value either to a
 * list adapter, which decodes elements with Moshi's Alternative adapter, or to a string adapter.
 * toJson writes both keys in a fixed order through the same adapters.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<Configuration>() {
    /**
     * Index 0 is alternatives and 1 is current, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alternatives", "current")

    private val nullableListOfAlternativeAdapter: JsonAdapter<List<Configuration.Alternative>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Configuration.Alternative::class.java), emptySet(),
            "alternatives")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "current")

    /**
     * 35 = 21 prefix characters + 13 for Configuration + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("Configuration").append(')')
    }

    override fun fromJson(reader: JsonReader): Configuration {
        // Absent keys leave these null, and a repeated key keeps its last value.
        var alternatives: List<Configuration.Alternative>? = null
        var current: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> alternatives = nullableListOfAlternativeAdapter.fromJson(reader)
                1 -> current = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Once skipName has consumed the unmatched name, this drops its whole value,
                    // nested objects included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Configuration(
                alternatives = alternatives,
                current = current)
    }

    override fun toJson(writer: JsonWriter, value_: Configuration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alternatives")
        nullableListOfAlternativeAdapter.toJson(writer, value_.alternatives)
        writer.name("current")
        nullableStringAdapter.toJson(writer, value_.current)
        writer.endObject()
    }
}
