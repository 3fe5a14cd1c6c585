/*
 * Converts ThemeCategory to and from a JSON object with a nullable list of blocks plus subtitle
 * and title strings. Block elements are handled by the adapter Moshi supplies for the list's
 * element type, while both strings share one String adapter. fromJson collects the three values in
 * locals and constructs the model once the object is closed. toJson writes the keys in a fixed
 * order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Generated JSON adapter for [ThemeCategory].
 */
class ThemeCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThemeCategory>() {
    private val options: JsonReader.Options = JsonReader.Options.of("blocks", "subtitle",
            "title")

    /**
     * The list type is built at runtime with Types.newParameterizedType, because a plain class
     * literal cannot carry the List element type.
     */
    private val nullableListOfNullableBlockAdapter: JsonAdapter<List<ThemeCategory.Block?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ThemeCategory.Block::class.java),
            emptySet(), "blocks")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "subtitle")

    /**
     * 35 equals the 21-character prefix, the 13-character class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ThemeCategory").append(')')
    }

    override fun fromJson(reader: JsonReader): ThemeCategory {
        var blocks: List<ThemeCategory.Block?>? = null
        var subtitle: String? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> blocks = nullableListOfNullableBlockAdapter.fromJson(reader)
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ThemeCategory(
                blocks = blocks,
                subtitle = subtitle,
                title = title
        )
    }

    override fun toJson(writer: JsonWriter, value_: ThemeCategory?) {
        if (value_ == null) {
            // Writing rejects a null model; wrapping this adapter with nullSafe() lets a null
            // value be written instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("blocks")
        nullableListOfNullableBlockAdapter.toJson(writer, value_.blocks)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
