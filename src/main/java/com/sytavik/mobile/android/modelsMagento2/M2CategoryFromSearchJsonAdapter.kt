/*
 * Converts category JSON objects to M2CategoryFromSearch and back through Moshi. The constructor
 * resolves one adapter each for strings, boxed ints and boxed doubles, and these are shared across
 * the six fields. fromJson matches each key by its position in the options table, keeps the values
 * in locals, skips unknown keys and builds the model after the closing brace. toJson writes the
 * six keys in the same order, and any key absent from the input comes back as null.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class M2CategoryFromSearchJsonAdapter(moshi: Moshi) : JsonAdapter<M2CategoryFromSearch>() {
    /**
     * Positions 0 to 5 line up with the fromJson branches, so "score" at index 3 is read as a
     * Double.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "products",
            "score", "thumb", "url")

    /**
     * Shared by id, name, thumb and url, even though it is requested under the name "id".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "products")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "score")

    /**
     * 42 is the exact length of the label: 21 for the prefix, 20 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("M2CategoryFromSearch").append(')')
    }

    override fun fromJson(reader: JsonReader): M2CategoryFromSearch {
        var id: String? = null
        var name: String? = null
        var products: Int? = null
        var score: Double? = null
        var thumb: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                // products is read through the Int adapter, so a fractional number such as 2.5
                // makes the read fail rather than being rounded.
                2 -> products = nullableIntAdapter.fromJson(reader)
                3 -> score = nullableDoubleAdapter.fromJson(reader)
                4 -> thumb = nullableStringAdapter.fromJson(reader)
                5 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return M2CategoryFromSearch(
                id = id,
                name = name,
                products = products,
                score = score,
                thumb = thumb,
                url = url
        )
    }

    /**
     * All six keys are written in table order; whether null fields are emitted depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: M2CategoryFromSearch?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("products")
        nullableIntAdapter.toJson(writer, value_.products)
        writer.name("score")
        nullableDoubleAdapter.toJson(writer, value_.score)
        writer.name("thumb")
        nullableStringAdapter.toJson(writer, value_.thumb)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
