/*
 * Converts ThemeCampain objects to and from a JSON object with five optional string fields, all
 * read and written through one shared String adapter from Moshi. Reading matches each key against
 * a fixed option list and fills local variables. It builds the model only after the object is
 * closed. Writing emits the five keys in a fixed order, and a null model cannot be written
 * directly.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter for [ThemeCampain].
 */
class ThemeCampainJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThemeCampain>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must follow this order. Reordering one without the other puts values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("button_text", "link",
            "mobile_application_link", "description", "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "button_text")

    /**
     * A capacity of 34 is the exact length: 21 characters of prefix, 12 of the class name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ThemeCampain").append(')')
    }

    override fun fromJson(reader: JsonReader): ThemeCampain {
        var button_text: String? = null
        var link: String? = null
        var mobile_application_link: String? = null
        var description: String? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, a repeated key overwrites the earlier value, and a
            // missing key leaves its variable null.
            when (reader.selectName(options)) {
                0 -> button_text = nullableStringAdapter.fromJson(reader)
                1 -> link = nullableStringAdapter.fromJson(reader)
                2 -> mobile_application_link = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ThemeCampain(
                button_text = button_text,
                link = link,
                mobile_application_link = mobile_application_link,
                description = description,
                title = title
        )
    }

    override fun toJson(writer: JsonWriter, value_: ThemeCampain?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("button_text")
        nullableStringAdapter.toJson(writer, value_.button_text)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("mobile_application_link")
        nullableStringAdapter.toJson(writer, value_.mobile_application_link)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
