/*
 * Moshi adapter that reads and writes StreetPayload as a JSON object with the single key
 * "streets". Reading walks the object's names, hands the matched value to the list adapter, skips
 * anything else and then builds the payload. Writing goes the other way through the same list
 * adapter. Converting each element is left to the adapter Moshi supplies for Street.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StreetPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StreetPayload>() {
    /**
     * Index 0 here is what selectName returns for "streets" in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("streets")
    private val nullableListOfStreetAdapter: JsonAdapter<List<Street>?> =
            moshi.adapter<List<Street>?>(Types.newParameterizedType(List::class.java,
            Street::class.java), emptySet(), "streets")


    /**
     * Capacity 35 is exact: 21 characters of prefix, 13 of class name and one closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("StreetPayload").append(')') }

    override fun fromJson(reader: JsonReader): StreetPayload {
        reader.beginObject()
        var streets: List<Street>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated "streets" key overwrites the earlier value, and a missing key
                    // leaves null.
                    streets = nullableListOfStreetAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are skipped, name first and then value, so extra fields in the
                    // input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StreetPayload(
                streets = streets)
    }

    override fun toJson(writer: JsonWriter, value_: StreetPayload?) {
        // A null payload is rejected here; a nullSafe wrapper around this adapter writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("streets")
        nullableListOfStreetAdapter.toJson(writer, value_.streets)
        writer.endObject()
    }
}
