/*
 * Converts Order to and from a JSON object with Moshi, in the same pattern as the OrderGeneral
 * adapter but with two list fields. The constructor resolves a String adapter, a boxed Int adapter
 * and adapters for List<Statuse> and List<OrderProduct> once. fromJson collects values into locals
 * by key index and builds Order at the end. toJson writes all twelve keys in options order.
 * Element conversion is delegated to whatever adapters Moshi resolves for Statuse and
 * OrderProduct.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Order>() {

    /**
     * The indexes here drive the when in fromJson: 9 is statuses and 11 is products. Both lists
     * must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "color",
        "created_at", "date", "entity_id",
        "hour", "increment_id", "payment_method",
        "status", "status_detail", "statuses",
        "total_price", "products"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "color"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "entity_id"
    )

    /**
     * A bare class literal loses the element type, so List<Statuse> is built with
     * Types.newParameterizedType. Moshi then picks the element adapter for Statuse from that full
     * type.
     */
    private val nullableListOfNullableStatuseAdapter: JsonAdapter<List<Statuse>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Statuse::class.java
        ),
        emptySet(), "statuses"
    )

    /**
     * Built the same way for products, so each array element is read as an OrderProduct.
     */
    private val nullableListOfOrderProductAdapter: JsonAdapter<List<OrderProduct>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            OrderProduct::class.java
        ),
        emptySet(), "products"
    )

    /**
     * 27 = 21 prefix characters + 5 for "Order" + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Order").append(')')
    }

    override fun fromJson(reader: JsonReader): Order {
        // Locals start null, so a missing key, including a missing statuses or products array,
        // leaves that property null rather than an empty list.
        var color: String? = null
        var created_at: String? = null
        var date: String? = null
        var entity_id: Int? = null
        var hour: String? = null
        var increment_id: String? = null
        var payment_method: String? = null
        var status: String? = null
        var status_detail: String? = null
        var statuses: List<Statuse>? = null
        var total_price: String? = null
        var products: List<OrderProduct>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> color = nullableStringAdapter.fromJson(reader)
                1 -> created_at = nullableStringAdapter.fromJson(reader)
                2 -> date = nullableStringAdapter.fromJson(reader)
                3 -> entity_id = nullableIntAdapter.fromJson(reader)
                4 -> hour = nullableStringAdapter.fromJson(reader)
                5 -> increment_id = nullableStringAdapter.fromJson(reader)
                6 -> payment_method = nullableStringAdapter.fromJson(reader)
                7 -> status = nullableStringAdapter.fromJson(reader)
                8 -> status_detail = nullableStringAdapter.fromJson(reader)
                // The list adapter builds a new list from the whole JSON array and replaces any
                // earlier value. A JSON null here stays null.
                9 -> statuses = nullableListOfNullableStatuseAdapter.fromJson(reader)
                10 -> total_price = nullableStringAdapter.fromJson(reader)
                11 -> products = nullableListOfOrderProductAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown key's entire value is discarded, even a nested array, so an
                    // extra field cannot break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Order(
            color = color,
            created_at = created_at,
            date = date,
            entity_id = entity_id,
            hour = hour,
            increment_id = increment_id,
            payment_method = payment_method,
            status = status,
            status_detail = status_detail,
            statuses = statuses,
            total_price = total_price,
            products = products
        )
    }

    override fun toJson(writer: JsonWriter, value_: Order?) {
        // Like the OrderGeneral adapter, a null Order throws here; nullSafe() is needed to write
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.created_at)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("entity_id")
        nullableIntAdapter.toJson(writer, value_.entity_id)
        writer.name("hour")
        nullableStringAdapter.toJson(writer, value_.hour)
        writer.name("increment_id")
        nullableStringAdapter.toJson(writer, value_.increment_id)
        writer.name("payment_method")
        nullableStringAdapter.toJson(writer, value_.payment_method)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("status_detail")
        nullableStringAdapter.toJson(writer, value_.status_detail)
        writer.name("statuses")
        // Each element is written through the resolved Statuse adapter. A null list follows the
        // writer's serializeNulls rule, like the scalar fields.
        nullableListOfNullableStatuseAdapter.toJson(writer, value_.statuses)
        writer.name("total_price")
        nullableStringAdapter.toJson(writer, value_.total_price)
        writer.name("products")
        nullableListOfOrderProductAdapter.toJson(writer, value_.products)
        writer.endObject()
    }
}
