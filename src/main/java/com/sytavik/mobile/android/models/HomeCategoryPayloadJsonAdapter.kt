/*
 * Reads and writes HomeCategoryPayload as a JSON object whose only known key, categories, holds a
 * list of HomeCategory. Each element goes through Moshi's adapter for HomeCategory. Because that
 * type is marked @JsonClass(generateAdapter = true), this is the class named
 * HomeCategoryJsonAdapter, so nested products and children are parsed in the same call.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HomeCategoryPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<HomeCategoryPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("categories")

    private val nullableListOfHomeCategoryAdapter: JsonAdapter<List<HomeCategory>?> =
            moshi.adapter<List<HomeCategory>?>(Types.newParameterizedType(List::class.java,
            HomeCategory::class.java), emptySet(), "categories")

    /**
     * 41 is the exact length of GeneratedJsonAdapter(HomeCategoryPayload): 21 + 19 + 1.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("HomeCategoryPayload").append(')') }

    override fun fromJson(reader: JsonReader): HomeCategoryPayload {
        reader.beginObject()
        var categories: List<HomeCategory>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> categories = nullableListOfHomeCategoryAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys at this level are dropped, with the name and value removed
                    // together.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HomeCategoryPayload(
            categories = categories
        )
    }

    override fun toJson(writer: JsonWriter, `value_`: HomeCategoryPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        // A null categories list is passed on as null, and the writer's serializeNulls setting
        // decides whether the key is kept.
        nullableListOfHomeCategoryAdapter.toJson(writer, value_.categories)
        writer.endObject()
    }
}
