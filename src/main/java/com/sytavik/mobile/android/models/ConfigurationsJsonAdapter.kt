/*
 * Converts Configurations to and from a JSON object whose only recognized key is asd. The value of
 * asd is decoded as a map of string keys to Configuration, with each value handed to Moshi's
 * Configuration adapter, and any other key is skipped.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ConfigurationsJsonAdapter(moshi: Moshi) : JsonAdapter<Configurations>() {
    private val options: JsonReader.Options = JsonReader.Options.of("asd")

    /**
     * The parameterized Map type lets Moshi build an adapter for a map with string keys and
     * Configuration values.
     */
    private val nullableMapOfStringAndConfigurationAdapter: JsonAdapter<Map<String, Configuration>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Configuration::class.java), emptySet(), "asd")

    /**
     * 36 = 21 prefix characters + 14 for Configurations + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("Configurations").append(')')
    }

    override fun fromJson(reader: JsonReader): Configurations {
        // Without an asd key, or with asd set to JSON null, the result holds a null map rather
        // than an empty one.
        var asd: Map<String, Configuration>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> asd = nullableMapOfStringAndConfigurationAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Configurations(
                asd = asd)
    }

    override fun toJson(writer: JsonWriter, value_: Configurations?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("asd")
        nullableMapOfStringAndConfigurationAdapter.toJson(writer, value_.asd)
        writer.endObject()
    }
}
