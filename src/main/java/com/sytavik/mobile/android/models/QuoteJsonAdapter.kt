/*
 * Converts Quote objects to and from JSON objects with Moshi. The constructor fetches four value
 * adapters from the Moshi instance once, and every field of the matching type shares one of them.
 * fromJson matches each incoming key by index against a fixed name table, collects the values in
 * locals and builds the Quote at the end. toJson writes all eighteen keys in declaration order.
 * Both methods expect a JSON object, not a bare null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QuoteJsonAdapter(moshi: Moshi) : JsonAdapter<Quote>() {
    /**
     * selectName matches keys against this table. Each name's position is the index that the when
     * in fromJson branches on, so reordering this list without changing those branches would store
     * values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entity_id",
            "store_id", "created_at", "updated_at", "is_active", "items_count",
            "items_qty", "grand_total", "base_grand_total", "customer_id",
            "customer_email", "customer_firstname", "customer_middlename",
            "customer_lastname", "subtotal", "base_subtotal", "pf_tva",
            "pf_tva_message")

    /**
     * Serves all ten String? fields, although it is requested under the entity_id name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "entity_id")

    /**
     * Serves items_count and pf_tva. Int's boxed Java type is requested so that the value can be
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "items_count")

    /**
     * Serves items_qty, grand_total, base_grand_total, subtotal and base_subtotal.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "items_qty")

    /**
     * Requested for Object, so customer_middlename takes any JSON value, read as a map, list,
     * string, double or boolean.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
            emptySet(), "customer_middlename")

    /**
     * Returns the fixed text GeneratedJsonAdapter(Quote). The capacity 27 equals its length: 21 +
     * 5 + 1 characters.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Quote").append(')') }

    override fun fromJson(reader: JsonReader): Quote {
        // Each field starts as null, so a key missing from the input yields null in the Quote
        // rather than an error.
        var entity_id: String? = null
        var store_id: String? = null
        var created_at: String? = null
        var updated_at: String? = null
        var is_active: String? = null
        var items_count: Int? = null
        var items_qty: Double? = null
        var grand_total: Double? = null
        var base_grand_total: Double? = null
        var customer_id: String? = null
        var customer_email: String? = null
        var customer_firstname: String? = null
        var customer_middlename: Any? = null
        var customer_lastname: String? = null
        var subtotal: Double? = null
        var base_subtotal: Double? = null
        var pf_tva: Int? = null
        var pf_tva_message: String? = null
        // Fails unless the next token opens an object, so a top-level JSON null also fails here.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 without consuming the name. A
            // key repeated in the input overwrites the earlier value: two grand_total entries, 5.0
            // then 7.5, leave 7.5.
            when (reader.selectName(options)) {
                0 -> entity_id = nullableStringAdapter.fromJson(reader)
                1 -> store_id = nullableStringAdapter.fromJson(reader)
                2 -> created_at = nullableStringAdapter.fromJson(reader)
                3 -> updated_at = nullableStringAdapter.fromJson(reader)
                4 -> is_active = nullableStringAdapter.fromJson(reader)
                5 -> items_count = nullableIntAdapter.fromJson(reader)
                6 -> items_qty = nullableDoubleAdapter.fromJson(reader)
                7 -> grand_total = nullableDoubleAdapter.fromJson(reader)
                8 -> base_grand_total = nullableDoubleAdapter.fromJson(reader)
                9 -> customer_id = nullableStringAdapter.fromJson(reader)
                10 -> customer_email = nullableStringAdapter.fromJson(reader)
                11 -> customer_firstname = nullableStringAdapter.fromJson(reader)
                // Whatever type the Object adapter produced is stored unchanged.
                12 -> customer_middlename = nullableAnyAdapter.fromJson(reader)
                13 -> customer_lastname = nullableStringAdapter.fromJson(reader)
                14 -> subtotal = nullableDoubleAdapter.fromJson(reader)
                15 -> base_subtotal = nullableDoubleAdapter.fromJson(reader)
                16 -> pf_tva = nullableIntAdapter.fromJson(reader)
                17 -> pf_tva_message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well, otherwise the next loop pass would read
                    // it as a key. With both skips, unknown keys are ignored rather than failing
                    // the parse.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader positioned after this object for any
        // caller that reads further.
        reader.endObject()
        // Named arguments tie each local to its property regardless of the constructor's parameter
        // order.
        return Quote(
                entity_id = entity_id,
                store_id = store_id,
                created_at = created_at,
                updated_at = updated_at,
                is_active = is_active,
                items_count = items_count,
                items_qty = items_qty,
                grand_total = grand_total,
                base_grand_total = base_grand_total,
                customer_id = customer_id,
                customer_email = customer_email,
                customer_firstname = customer_firstname,
                customer_middlename = customer_middlename,
                customer_lastname = customer_lastname,
                subtotal = subtotal,
                base_subtotal = base_subtotal,
                pf_tva = pf_tva,
                pf_tva_message = pf_tva_message
        )
    }

    /**
     * Writes one JSON object with all eighteen keys in declaration order, passing each value
     * through the same shared adapters used for reading.
     */
    override fun toJson(writer: JsonWriter, value_: Quote?) {
        // A null Quote is rejected. A caller that needs a JSON null must use the nullSafe wrapper
        // named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null property is still passed on. With the writer's serializeNulls off, which is the
        // default, that name and value are dropped, so the output may have fewer keys.
        writer.name("entity_id")
        nullableStringAdapter.toJson(writer, value_.entity_id)
        writer.name("store_id")
        nullableStringAdapter.toJson(writer, value_.store_id)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.created_at)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updated_at)
        writer.name("is_active")
        nullableStringAdapter.toJson(writer, value_.is_active)
        writer.name("items_count")
        nullableIntAdapter.toJson(writer, value_.items_count)
        writer.name("items_qty")
        nullableDoubleAdapter.toJson(writer, value_.items_qty)
        writer.name("grand_total")
        nullableDoubleAdapter.toJson(writer, value_.grand_total)
        writer.name("base_grand_total")
        nullableDoubleAdapter.toJson(writer, value_.base_grand_total)
        writer.name("customer_id")
        nullableStringAdapter.toJson(writer, value_.customer_id)
        writer.name("customer_email")
        nullableStringAdapter.toJson(writer, value_.customer_email)
        writer.name("customer_firstname")
        nullableStringAdapter.toJson(writer, value_.customer_firstname)
        writer.name("customer_middlename")
        // The runtime class of customer_middlename decides how it is written, so it must hold a
        // value Moshi can serialize.
        nullableAnyAdapter.toJson(writer, value_.customer_middlename)
        writer.name("customer_lastname")
        nullableStringAdapter.toJson(writer, value_.customer_lastname)
        writer.name("subtotal")
        nullableDoubleAdapter.toJson(writer, value_.subtotal)
        writer.name("base_subtotal")
        nullableDoubleAdapter.toJson(writer, value_.base_subtotal)
        writer.name("pf_tva")
        nullableIntAdapter.toJson(writer, value_.pf_tva)
        writer.name("pf_tva_message")
        nullableStringAdapter.toJson(writer, value_.pf_tva_message)
        writer.endObject()
    }
}
