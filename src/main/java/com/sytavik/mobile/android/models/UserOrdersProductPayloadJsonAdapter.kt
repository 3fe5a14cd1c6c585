/*
 * Reads and writes UserOrdersProductPayload as a JSON object through Moshi. It follows the same
 * pattern as UserOrdersPayloadJsonAdapter, but its first key is items, holding ItemOrderProduct
 * entries. Element decoding goes to a List<ItemOrderProduct> adapter, and the four paging numbers
 * share one nullable Int adapter. fromJson collects values into locals as keys appear and builds
 * the payload at the end, so missing keys stay null. toJson always writes all five keys in the
 * same order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserOrdersProductPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserOrdersProductPayload>() {
    /**
     * Positions 0 to 4 here are the when labels in fromJson. Reordering this list without changing
     * those branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items", "page", "pages", "per_page",
            "total")

    private val itemsAdapter: JsonAdapter<List<ItemOrderProduct?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ItemOrderProduct::class.java), emptySet(), "items")

    // Shared by page, pages, per_page and total
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "page")

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("UserOrdersProductPayload").append(')') }

    override fun fromJson(reader: JsonReader): UserOrdersProductPayload {
        var items: List<ItemOrderProduct?>? = null
        var page: Int? = null
        var pages: Int? = null
        var per_page: Int? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> items = this.itemsAdapter.fromJson(reader)
                1 -> page = this.intAdapter.fromJson(reader)
                2 -> pages = this.intAdapter.fromJson(reader)
                3 -> per_page = this.intAdapter.fromJson(reader)
                4 -> total = this.intAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserOrdersProductPayload(
            items = items,
            page = page,
            pages = pages,
            per_page = per_page,
            total = total
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserOrdersProductPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        this.itemsAdapter.toJson(writer, value_.items)
        writer.name("page")
        this.intAdapter.toJson(writer, value_.page)
        writer.name("pages")
        this.intAdapter.toJson(writer, value_.pages)
        writer.name("per_page")
        this.intAdapter.toJson(writer, value_.per_page)
        writer.name("total")
        this.intAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
