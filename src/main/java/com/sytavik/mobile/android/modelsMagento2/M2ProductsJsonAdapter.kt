/*
 * Converts M2Products to and from JSON with Moshi. Reading walks the object once, matches each key
 * by index against a fixed name list, and hands the value to a delegate adapter for that field's
 * type. Writing emits the seven keys in a fixed order. The delegates are looked up once, at
 * construction, and reused on every call.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class M2ProductsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<M2Products>() {
    /**
     * The order of these keys sets the indexes that selectName returns in fromJson, so reordering
     * them without changing the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_item_count",
            "current_page_number", "item_count_per_page", "items", "max_score", "min_score",
            "total_item_count")

    /**
     * A single boxed-Int adapter serves all four integer fields, and the last argument labels
     * lookup errors.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "current_item_count")

    /**
     * Generic arguments are erased at runtime, so the List<M2Item> type is built explicitly to let
     * Moshi pick the M2Item element adapter.
     */
    private val nullableListOfM2ItemAdapter: JsonAdapter<List<M2Item>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, M2Item::class.java),
            emptySet(), "items")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "max_score")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("M2Products").append(')')
    }

    /**
     * Each field starts as null, so a missing key and a JSON null give the same result, and a
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): M2Products {
        var current_item_count: Int? = null
        var current_page_number: Int? = null
        var item_count_per_page: Int? = null
        var items: List<M2Item>? = null
        var max_score: Double? = null
        var min_score: Double? = null
        var total_item_count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unlisted key such as "facets" yields -1.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value are consumed, so the loop stays aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> current_item_count = nullableIntAdapter.fromJson(reader)
                1 -> current_page_number = nullableIntAdapter.fromJson(reader)
                2 -> item_count_per_page = nullableIntAdapter.fromJson(reader)
                3 -> items = nullableListOfM2ItemAdapter.fromJson(reader)
                4 -> max_score = nullableDoubleAdapter.fromJson(reader)
                5 -> min_score = nullableDoubleAdapter.fromJson(reader)
                6 -> total_item_count = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return M2Products(
            current_item_count = current_item_count,
            current_page_number = current_page_number,
            item_count_per_page = item_count_per_page,
            items = items,
            max_score = max_score,
            min_score = min_score,
            total_item_count = total_item_count
        )
    }

    override fun toJson(writer: JsonWriter, value_: M2Products?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null field is passed to its delegate, which writes a JSON null, so whether the key
        // appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("current_item_count")
        nullableIntAdapter.toJson(writer, value_.current_item_count)
        writer.name("current_page_number")
        nullableIntAdapter.toJson(writer, value_.current_page_number)
        writer.name("item_count_per_page")
        nullableIntAdapter.toJson(writer, value_.item_count_per_page)
        writer.name("items")
        nullableListOfM2ItemAdapter.toJson(writer, value_.items)
        writer.name("max_score")
        nullableDoubleAdapter.toJson(writer, value_.max_score)
        writer.name("min_score")
        nullableDoubleAdapter.toJson(writer, value_.min_score)
        writer.name("total_item_count")
        nullableIntAdapter.toJson(writer, value_.total_item_count)
        writer.endObject()
    }
}
