/*
 * Converts OrderGeneral to and from a JSON object with Moshi. The constructor resolves a String, a
 * boxed Int and a boxed Boolean adapter once, and both directions reuse them for every field.
 * Reading matches each key to its index in options, stores the value in a local, and builds the
 * data class only after the closing brace, skipping unknown keys. Writing emits the same twelve
 * keys in the same order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderGeneralJsonAdapter(
        moshi: Moshi
) : JsonAdapter<OrderGeneral>() {

    /**
     * Position in this list is the index selectName returns, so 0 is created_at and 11 is
     * total_cost; adding or reordering a key means changing the matching when branch too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("created_at",
            "date", "entity_id", "hour", "increment_id", "invoice", "payment",
            "shipping_cost", "shipping_description", "status", "status_detail",
            "total_cost")

    /**
     * One adapter serves all ten String properties; the "created_at" argument only names a field
     * and does not limit the adapter to that field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "created_at")

    /**
     * javaObjectType is java.lang.Integer, not primitive int, so this adapter's type can carry the
     * null that entity_id allows.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "entity_id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "invoice")

    /**
     * The capacity of 34 is the exact result length: 21 characters of prefix, 12 for
     * "OrderGeneral" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("OrderGeneral").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderGeneral {
        // Every local starts null, so an absent key leaves its property null: {"entity_id":5}
        // yields entity_id 5 and eleven nulls. A repeated key keeps its last value.
        var created_at: String? = null
        var date: String? = null
        var entity_id: Int? = null
        var hour: String? = null
        var increment_id: String? = null
        var invoice: Boolean? = null
        var payment: String? = null
        var shipping_cost: String? = null
        var shipping_description: String? = null
        var status: String? = null
        var status_detail: String? = null
        var total_cost: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> created_at = nullableStringAdapter.fromJson(reader)
                1 -> date = nullableStringAdapter.fromJson(reader)
                2 -> entity_id = nullableIntAdapter.fromJson(reader)
                3 -> hour = nullableStringAdapter.fromJson(reader)
                4 -> increment_id = nullableStringAdapter.fromJson(reader)
                5 -> invoice = nullableBooleanAdapter.fromJson(reader)
                6 -> payment = nullableStringAdapter.fromJson(reader)
                7 -> shipping_cost = nullableStringAdapter.fromJson(reader)
                8 -> shipping_description = nullableStringAdapter.fromJson(reader)
                9 -> status = nullableStringAdapter.fromJson(reader)
                10 -> status_detail = nullableStringAdapter.fromJson(reader)
                11 -> total_cost = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming the name, hence skipName first;
                    // skipValue then drops the whole value, nested objects or arrays included, and
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderGeneral(
                created_at = created_at,
                date = date,
                entity_id = entity_id,
                hour = hour,
                increment_id = increment_id,
                invoice = invoice,
                payment = payment,
                shipping_cost = shipping_cost,
                shipping_description = shipping_description,
                status = status,
                status_detail = status_detail,
                total_cost = total_cost
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderGeneral?) {
        // A null order is rejected rather than written as JSON null; callers who need null output
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written even when null; whether a null one keeps its key depends on
        // the writer's serializeNulls setting, which drops such pairs by default.
        writer.beginObject()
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
        writer.name("invoice")
        nullableBooleanAdapter.toJson(writer, value_.invoice)
        writer.name("payment")
        nullableStringAdapter.toJson(writer, value_.payment)
        writer.name("shipping_cost")
        nullableStringAdapter.toJson(writer, value_.shipping_cost)
        writer.name("shipping_description")
        nullableStringAdapter.toJson(writer, value_.shipping_description)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("status_detail")
        nullableStringAdapter.toJson(writer, value_.status_detail)
        writer.name("total_cost")
        nullableStringAdapter.toJson(writer, value_.total_cost)
        writer.endObject()
    }
}
