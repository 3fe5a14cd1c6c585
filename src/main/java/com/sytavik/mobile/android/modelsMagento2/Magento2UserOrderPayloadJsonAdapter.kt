/*
 * Converts a page of orders between JSON and Magento2UserOrderPayload. Reading matches each name
 * against a five-entry table, fills the nullable local for the matched index, and builds the
 * payload after the closing brace. Writing emits the same five names in the same order. The order
 * list is passed whole to a list adapter obtained from Moshi, which decodes each element with
 * whatever adapter Moshi resolves for Magento2UserOrderItem.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Magento2UserOrderPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<Magento2UserOrderPayload>() {

    /**
     * Positions 0 to 4 must match the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("items", "page", "page_limit", "total", "pages")
    private val nullableListOfNullableMagento2UserOrderItemAdapter:
        JsonAdapter<List<Magento2UserOrderItem?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Magento2UserOrderItem::class.java
            ),
            emptySet(), "items"
        )
    /**
     * A single boxed Int adapter serves page, page_limit, total and pages, so an absent counter
     * stays null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "page")

    override fun toString(): String = "GeneratedJsonAdapter(Magento2UserOrderPayload)".toString()

    override fun fromJson(reader: JsonReader): Magento2UserOrderPayload {
        reader.beginObject()

        var items: List<Magento2UserOrderItem?>? = null
        var page: Int? = null
        var page_limit: Int? = null
        var total: Int? = null
        var pages: Int? = null
        // Example: {"page":2,"total":35,"debug":true} yields indexes 1, 3 and -1. As a result,
        // page is 2, total is 35, debug is skipped along with its value, and items, page_limit and
        // pages stay null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items = nullableListOfNullableMagento2UserOrderItemAdapter.fromJson(reader)

                1 -> page = nullableIntAdapter.fromJson(reader)

                2 -> page_limit = nullableIntAdapter.fromJson(reader)

                3 -> total = nullableIntAdapter.fromJson(reader)

                4 -> pages = nullableIntAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Magento2UserOrderPayload(
            items = items,
            page = page,
            page_limit = page_limit,
            total = total,
            pages = pages
        )
    }

    /**
     * A null value_ is rejected rather than written as JSON null. For null properties, JsonWriter
     * drops the pending name unless serializeNulls is set.
     */
    override fun toJson(writer: JsonWriter, value_: Magento2UserOrderPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        nullableListOfNullableMagento2UserOrderItemAdapter.toJson(writer, value_.items)
        writer.name("page")
        nullableIntAdapter.toJson(writer, value_.page)
        writer.name("page_limit")
        nullableIntAdapter.toJson(writer, value_.page_limit)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.name("pages")
        nullableIntAdapter.toJson(writer, value_.pages)
        writer.endObject()
    }
}
