/*
 * Reads and writes UserOrdersPayload as a JSON object through Moshi. The order list is handled by
 * a List<Order> adapter, and the four paging numbers share one boxed Int adapter, so a JSON null
 * maps to a null field. fromJson fills five locals as keys arrive and builds the payload once the
 * object closes. toJson writes the same five keys back in a fixed order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserOrdersPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserOrdersPayload>() {
    /**
     * Worked example: for {"page":2,"extra":true,"total":40}, selectName yields 1, then -1, then
     * 4. The extra key is skipped, and the result has page 2, total 40 and the other fields null.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orders", "page", "pages", "per_page",
            "total")

    private val ordersAdapter: JsonAdapter<List<Order?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Order::class.java),
            emptySet(), "orders")

    // Shared by page, pages, per_page and total
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "page")

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("UserOrdersPayload").append(')') }

    override fun fromJson(reader: JsonReader): UserOrdersPayload {
        var orders: List<Order?>? = null
        var page: Int? = null
        var pages: Int? = null
        var per_page: Int? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> orders = this.ordersAdapter.fromJson(reader)
                1 -> page = this.intAdapter.fromJson(reader)
                2 -> pages = this.intAdapter.fromJson(reader)
                3 -> per_page = this.intAdapter.fromJson(reader)
                4 -> total = this.intAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject needs the reader to be at the closing brace. That holds here because the loop
        // exits only once hasNext is false.
        reader.endObject()
        return UserOrdersPayload(
            orders = orders,
            page = page,
            pages = pages,
            per_page = per_page,
            total = total
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserOrdersPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orders")
        this.ordersAdapter.toJson(writer, value_.orders)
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
