/*
 * Converts a JSON object to and from CategoryFromSearch using Moshi. fromJson matches each key
 * against a fixed name table by index and hands the value to a nullable String, Int or Double
 * adapter built from the supplied Moshi instance; unknown keys are skipped. toJson writes the same
 * six keys in table order. Neither direction enforces any field being present.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter reading and writing [CategoryFromSearch]; every field is nullable.
 */
class CategoryFromSearchJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryFromSearch>() {
    /**
     * selectName returns a position in this list, so the when branches in fromJson rely on this
     * exact order (0 is "id", 5 is "url"); reordering or inserting a name means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "products",
        "score",
        "thumb",
        "url"
    )

    /**
     * One String adapter serves id, name, thumb and url; the "id" argument is only the field name
     * Moshi attaches to errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    /**
     * javaObjectType requests the boxed Integer, so a JSON null can become a Kotlin null instead
     * of needing a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "products"
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(), "score"
    )

    override fun toString(): String = StringBuilder(40)
        .apply { append("GeneratedJsonAdapter(").append("CategoryFromSearch").append(')') }
        .toString()

    /**
     * Every local starts as null, so a key missing from the input leaves that property null; a key
     * repeated in the input is read twice and the later value wins.
     */
    override fun fromJson(reader: JsonReader): CategoryFromSearch {
        var id: String? = null
        var name: String? = null
        var products: Int? = null
        var score: Double? = null
        var thumb: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    products = nullableIntAdapter.fromJson(reader)
                }

                3 -> {
                    score = nullableDoubleAdapter.fromJson(reader)
                }

                4 -> {
                    thumb = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown keys are consumed with their values to keep the reader aligned;
                    // {"id":"7","extra":[1]} yields id "7" and drops extra.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CategoryFromSearch(
            id = id,
            name = name,
            products = products,
            score = score,
            thumb = thumb,
            url = url
        )
    }

    /**
     * Writing a null value throws here; callers that need null output use the nullSafe wrapper
     * named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: CategoryFromSearch?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, including fields whose value is
        // null.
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
