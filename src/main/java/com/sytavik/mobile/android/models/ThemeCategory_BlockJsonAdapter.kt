/*
 * Converts ThemeCategory.Block to and from a JSON object of four optional strings: category_id,
 * image, label and link. One String adapter serves every field. fromJson loops over the object's
 * names and maps each known name, by its index in the option list, to a local variable. It skips
 * unknown names together with their values, then builds the Block after closing the object.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter for [ThemeCategory.Block].
 */
class ThemeCategory_BlockJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThemeCategory.Block>() {
    private val options: JsonReader.Options = JsonReader.Options.of("category_id", "image", "label",
            "link")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "category_id")

    /**
     * 41 is the exact result length: 21 prefix characters, 19 for the nested class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ThemeCategory.Block").append(')')
    }

    override fun fromJson(reader: JsonReader): ThemeCategory.Block {
        var category_id: String? = null
        var image: String? = null
        var label: String? = null
        var link: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching name or -1. For -1 both the name and its
            // value are skipped, so the loop resumes at the next key.
            when (reader.selectName(options)) {
                0 -> category_id = nullableStringAdapter.fromJson(reader)
                1 -> image = nullableStringAdapter.fromJson(reader)
                2 -> label = nullableStringAdapter.fromJson(reader)
                3 -> link = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ThemeCategory.Block(
                category_id = category_id,
                image = image,
                label = label,
                link = link
        )
    }

    override fun toJson(writer: JsonWriter, value_: ThemeCategory.Block?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as the option list used for reading.
        writer.beginObject()
        writer.name("category_id")
        nullableStringAdapter.toJson(writer, value_.category_id)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
