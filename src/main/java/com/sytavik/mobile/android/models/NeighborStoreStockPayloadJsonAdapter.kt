/*
 * Converts NeighborStoreStockPayload to and from JSON: a list of Store items plus four integer
 * fields. One shared Int adapter serves all four integers, and a separate list adapter handles
 * items. fromJson fills local variables by key index and skips unknown keys. toJson writes the
 * five keys in declaration order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NeighborStoreStockPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NeighborStoreStockPayload>() {
    /**
     * Indices 0 to 4 follow this order and must stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "items",
            "page",
            "pages",
            "per_page",
            "total")

    private val nullableListOfNullableStoreAdapter: JsonAdapter<List<Store?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Store::class.java), kotlin.collections.emptySet(), "items")

    /**
     * Although it is looked up with the name page, it is reused for pages, per_page and total,
     * since all four are nullable Ints.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(),
            "page")

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("NeighborStoreStockPayload").append(')')
        }

    override fun fromJson(reader: JsonReader): NeighborStoreStockPayload {
        var items: List<Store?>? = null
        var page: Int? = null
        var pages: Int? = null
        var per_page: Int? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched keys give -1 and are skipped. A key absent from the JSON leaves its field
            // null, so {"page":2} yields page 2 and every other field null.
            when (reader.selectName(options)) {
                0 -> items = nullableListOfNullableStoreAdapter.fromJson(reader)
                1 -> page = nullableIntAdapter.fromJson(reader)
                2 -> pages = nullableIntAdapter.fromJson(reader)
                3 -> per_page = nullableIntAdapter.fromJson(reader)
                4 -> total = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so no missing-value check comes before construction.
        return NeighborStoreStockPayload(
                items = items,
                page = page,
                pages = pages,
                per_page = per_page,
                total = total
                )
    }

    override fun toJson(writer: JsonWriter, value_: NeighborStoreStockPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        nullableListOfNullableStoreAdapter.toJson(writer, value_.items)
        writer.name("page")
        nullableIntAdapter.toJson(writer, value_.page)
        writer.name("pages")
        nullableIntAdapter.toJson(writer, value_.pages)
        writer.name("per_page")
        nullableIntAdapter.toJson(writer, value_.per_page)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
