/*
 * Converts MiniCartPayload to and from a JSON object with Moshi, pairing each of its 17 snake_case
 * keys with the constructor parameter of the same name. fromJson walks one object and matches each
 * key against the options table. The matched position picks the typed adapter that reads the
 * value, and unmatched keys are skipped. toJson writes the keys back in that same fixed order. The
 * five value adapters are looked up once from Moshi at construction and shared by every field of
 * the same type.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The Moshi instance is used only to resolve the nested adapters below.
 */
class MiniCartPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<MiniCartPayload>() {

    /**
     * Order matters: selectName returns the position of a matched key, and the when branches in
     * fromJson depend on entity_id being 0 through items being 16.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "entity_id",
        "store_id",
        "created_at",
        "updated_at",
        "is_active",
        "is_multi_shipping",
        "items_count",
        "items_qty",
        "grand_total",
        "subtotal",
        "checkout_method",
        "customer_id",
        "reserved_order_id",
        "customer_gender",
        "device_source",
        "cart_available",
        "items",
    )

    /**
     * One adapter serves every Int? field (entity_id, store_id, is_active and so on); the third
     * argument names only the first of them.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "entity_id",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "created_at",
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "items_qty",
    )

    /**
     * Moshi's Object adapter decodes whatever shape arrives, e.g. a number as Double, an object as
     * Map, a string as String.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java, emptySet(), "checkout_method",
    )

    private val nullableMiniCartItemsAdapter: JsonAdapter<MiniCartItems?> = moshi.adapter(
        MiniCartItems::class.java, emptySet(), "items",
    )

    /**
     * Capacity 37 equals the length of the fixed label, so the builder never grows.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(MiniCartPayload)")
    }

    /**
     * Every field starts null and is set only when its key is read, so an absent key yields null
     * and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): MiniCartPayload {
        var entity_id: Int? = null
        var store_id: Int? = null
        var created_at: String? = null
        var updated_at: String? = null
        var is_active: Int? = null
        var is_multi_shipping: Int? = null
        var items_count: Int? = null
        var items_qty: Double? = null
        var grand_total: Double? = null
        var subtotal: Double? = null
        var checkout_method: Any? = null
        var customer_id: Int? = null
        var reserved_order_id: Any? = null
        var customer_gender: String? = null
        var device_source: Any? = null
        var cart_available: Int? = null
        var items: MiniCartItems? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, key items_qty matches index 7 and is read as a Double, while an
            // unlisted key such as foo returns -1.
            when (reader.selectName(options)) {
                0 -> entity_id = nullableIntAdapter.fromJson(reader)
                1 -> store_id = nullableIntAdapter.fromJson(reader)
                2 -> created_at = nullableStringAdapter.fromJson(reader)
                3 -> updated_at = nullableStringAdapter.fromJson(reader)
                4 -> is_active = nullableIntAdapter.fromJson(reader)
                5 -> is_multi_shipping = nullableIntAdapter.fromJson(reader)
                6 -> items_count = nullableIntAdapter.fromJson(reader)
                7 -> items_qty = nullableDoubleAdapter.fromJson(reader)
                8 -> grand_total = nullableDoubleAdapter.fromJson(reader)
                9 -> subtotal = nullableDoubleAdapter.fromJson(reader)
                10 -> checkout_method = nullableAnyAdapter.fromJson(reader)
                11 -> customer_id = nullableIntAdapter.fromJson(reader)
                12 -> reserved_order_id = nullableAnyAdapter.fromJson(reader)
                13 -> customer_gender = nullableStringAdapter.fromJson(reader)
                14 -> device_source = nullableAnyAdapter.fromJson(reader)
                15 -> cart_available = nullableIntAdapter.fromJson(reader)
                16 -> items = nullableMiniCartItemsAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched key has not been consumed yet, so both its name and its whole
                    // value, nested content included, are skipped before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Balances beginObject so the reader is left positioned after this object for the caller.
        reader.endObject()

        return MiniCartPayload(
            entity_id = entity_id,
            store_id = store_id,
            created_at = created_at,
            updated_at = updated_at,
            is_active = is_active,
            is_multi_shipping = is_multi_shipping,
            items_count = items_count,
            items_qty = items_qty,
            grand_total = grand_total,
            subtotal = subtotal,
            checkout_method = checkout_method,
            customer_id = customer_id,
            reserved_order_id = reserved_order_id,
            customer_gender = customer_gender,
            device_source = device_source,
            cart_available = cart_available,
            items = items,
        )
    }

    /**
     * Writes all 17 keys in the options order; a null property appears as null only if the writer
     * serializes nulls, otherwise Moshi drops that name.
     */
    override fun toJson(writer: JsonWriter, value_: MiniCartPayload?) {
        // A null payload is rejected; writing null requires wrapping this adapter with nullSafe.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("entity_id"); nullableIntAdapter.toJson(writer, value_.entity_id)
        writer.name("store_id"); nullableIntAdapter.toJson(writer, value_.store_id)
        writer.name("created_at"); nullableStringAdapter.toJson(writer, value_.created_at)
        writer.name("updated_at"); nullableStringAdapter.toJson(writer, value_.updated_at)
        writer.name("is_active"); nullableIntAdapter.toJson(writer, value_.is_active)
        writer.name("is_multi_shipping"); nullableIntAdapter.toJson(writer, value_.is_multi_shipping)
        writer.name("items_count"); nullableIntAdapter.toJson(writer, value_.items_count)
        writer.name("items_qty"); nullableDoubleAdapter.toJson(writer, value_.items_qty)
        writer.name("grand_total"); nullableDoubleAdapter.toJson(writer, value_.grand_total)
        writer.name("subtotal"); nullableDoubleAdapter.toJson(writer, value_.subtotal)
        writer.name("checkout_method"); nullableAnyAdapter.toJson(writer, value_.checkout_method)
        writer.name("customer_id"); nullableIntAdapter.toJson(writer, value_.customer_id)
        writer.name("reserved_order_id"); nullableAnyAdapter.toJson(writer, value_.reserved_order_id)
        writer.name("customer_gender"); nullableStringAdapter.toJson(writer, value_.customer_gender)
        writer.name("device_source"); nullableAnyAdapter.toJson(writer, value_.device_source)
        writer.name("cart_available"); nullableIntAdapter.toJson(writer, value_.cart_available)
        writer.name("items"); nullableMiniCartItemsAdapter.toJson(writer, value_.items)

        // Closes the object opened above; flushing or closing the writer is left to the caller.
        writer.endObject()
    }
}
