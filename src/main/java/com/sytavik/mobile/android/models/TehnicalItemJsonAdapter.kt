/*
 * Converts TehnicalItem to and from a JSON object with the keys "name" and "path". A single String
 * delegate reads and writes both values. Unknown keys are skipped. A missing key yields null, and
 * a repeated key keeps its later value.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TehnicalItemJsonAdapter(moshi: Moshi) : JsonAdapter<TehnicalItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name", "path")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The capacity of 34 comes from 21 characters of prefix, 12 of class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TehnicalItem").append(')')
    }

    /**
     * For example, {"path":"a/b","x":1} gives name null and path "a/b", and "x" is skipped.
     */
    override fun fromJson(reader: JsonReader): TehnicalItem {
        var name: String? = null
        var path: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> path = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TehnicalItem(
            name = name,
            path = path
        )
    }

    override fun toJson(writer: JsonWriter, value_: TehnicalItem?) {
        // A null TehnicalItem is rejected before beginObject, so nothing partial is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("path")
        nullableStringAdapter.toJson(writer, value_.path)
        writer.endObject()
    }
}
