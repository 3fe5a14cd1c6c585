package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Converts AutocompleteCategory to and from a JSON object with ten keys, reading each key into a
 * local that is then passed to the constructor. Four nullable adapters, for String, Boolean, Int
 * and a List of String, are obtained from Moshi once and reused, and every String key shares the
 * one String adapter. Missing keys and JSON null leave a property null, unknown keys are skipped,
 * and a repeated key keeps its last value. Writing emits all ten keys in the same fixed order and
 * refuses a null category.
 */
class AutocompleteCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutocompleteCategory>() {
    /**
     * Each key's position in this list is the number selectName returns, so reordering the list
     * without changing the when branches would store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("descBottom", "descTop", "id",
        "leaf", "name", "parents", "position", "slug", "thumb", "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "descBottom")

    /**
     * javaObjectType requests the boxed Boolean, so a JSON null reads as null instead of failing
     * as a primitive would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "leaf")

    /**
     * The parameterized type lets Moshi pick a list adapter that reads each array element with a
     * String adapter.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "parents")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "position")

    override fun toString(): String {
        // 42 is the exact length of GeneratedJsonAdapter(AutocompleteCategory).
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("AutocompleteCategory").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AutocompleteCategory {
        var descBottom: String? = null
        var descTop: String? = null
        var id: String? = null
        var leaf: Boolean? = null
        var name: String? = null
        var parents: List<String?>? = null
        var position: Int? = null
        var slug: String? = null
        var thumb: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key outside the options; a key named count, for
            // example, takes the skip branch.
            when (reader.selectName(options)) {
                0 -> descBottom = nullableStringAdapter.fromJson(reader)
                1 -> descTop = nullableStringAdapter.fromJson(reader)
                2 -> id = nullableStringAdapter.fromJson(reader)
                3 -> leaf = nullableBooleanAdapter.fromJson(reader)
                4 -> name = nullableStringAdapter.fromJson(reader)
                5 -> parents = nullableListOfNullableStringAdapter.fromJson(reader)
                6 -> position = nullableIntAdapter.fromJson(reader)
                7 -> slug = nullableStringAdapter.fromJson(reader)
                8 -> thumb = nullableStringAdapter.fromJson(reader)
                9 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader at the next key, even
                    // when that value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AutocompleteCategory(
            descBottom = descBottom,
            descTop = descTop,
            id = id,
            leaf = leaf,
            name = name,
            parents = parents,
            position = position,
            slug = slug,
            thumb = thumb,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: AutocompleteCategory?) {
        if (value_ == null) {
            // Only the category itself must be non-null; its null properties go through the
            // nullable adapters unchanged.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("descBottom")
        nullableStringAdapter.toJson(writer, value_.descBottom)
        writer.name("descTop")
        nullableStringAdapter.toJson(writer, value_.descTop)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("leaf")
        nullableBooleanAdapter.toJson(writer, value_.leaf)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("parents")
        nullableListOfNullableStringAdapter.toJson(writer, value_.parents)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("thumb")
        nullableStringAdapter.toJson(writer, value_.thumb)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
