/*
 * Maps a JSON object to M2SimpleCategoryData and back, using one String adapter for all four
 * properties. fromJson matches names against the options table, whose order 0 to 3 matches the
 * when branches, keeps each value in a nullable local and skips unknown keys with their values.
 * toJson writes id, name, thumb and url in that fixed order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class M2SimpleCategoryDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<M2SimpleCategoryData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "thumb", "url")

    private val nullableStringAdapter:
            JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * 42 is the label's length: 21 characters for the prefix, 20 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("M2SimpleCategoryData").append(')')
    }

    /**
     * A missing or null key gives a null property, and a repeated key keeps its last value; a
     * non-object token at the start makes beginObject fail.
     */
    override fun fromJson(reader: JsonReader): M2SimpleCategoryData {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var thumb: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> thumb = nullableStringAdapter.fromJson(reader)
                3 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return M2SimpleCategoryData(
            id = id,
            name = name,
            thumb = thumb,
            url = url
        )
    }

    /**
     * A null value throws instead of producing JSON null, so a nullable use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: M2SimpleCategoryData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("thumb")
        nullableStringAdapter.toJson(writer, value_.thumb)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
