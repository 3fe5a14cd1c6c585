/*
 * Converts CartPayload to and from a JSON object by hand, field by field. Reading walks the
 * object's keys and matches each against a fixed name table by index. It hands each value to a
 * per-type delegate adapter taken from Moshi at construction, and builds the payload once the
 * object closes. Writing sends all nineteen keys, in the same fixed order, through those same
 * delegates. The name table and the index branches in fromJson must stay in step, so a new
 * property needs a table entry, a local, a branch, a constructor argument and a toJson pair.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Delegate adapters are resolved once, when the adapter is built from the given Moshi instance,
 * and reused for every read and write, so that instance must be able to supply adapters for
 * CartItems, ShippingPrice and Labels.
 */
class CartPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<CartPayload>() {

    /**
     * Position in this list is the index selectName returns, so entity_id is 0 and labels is 18;
     * reordering or inserting a name shifts the meaning of every branch in fromJson.
     */
    private val options = JsonReader.Options.of("entity_id", "store_id", "created_at",
            "updated_at", "is_active", "is_multi_shipping", "items_count", "items_qty", "grand_total",
            "subtotal", "checkout_method", "customer_id", "reserved_order_id", "customer_gender", "device_source",
            "cart_available", "items", "shipping_price", "labels")

    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
            "entity_id")

    /**
     * javaObjectType asks for the boxed Integer rather than the primitive int, so the delegate's
     * type can carry null; the Double delegate below does the same.
     */
    private val nullableIntAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(),
            "items_count")

    private val nullableDoubleAdapter = moshi.adapter<Double>(Double::class.javaObjectType, emptySet(),
            "items_qty")

    /**
     * Declared as Any, so the delegate yields whatever untyped value Moshi builds from the JSON,
     * and this one instance serves checkout_method, reserved_order_id and device_source.
     */
    private val nullableAnyAdapter = moshi.adapter<Any>(Any::class.java, emptySet(),
            "checkout_method")

    private val nullableCartItemsAdapter = moshi.adapter<CartItems>(CartItems::class.java, emptySet(),
            "items")

    private val nullableShippingPriceAdapter = moshi.adapter<ShippingPrice>(ShippingPrice::class.java, emptySet(),
        "shipping_price")

    private val nullableLabelsAdapter = moshi.adapter<Labels>(Labels::class.java, emptySet(),
            "labels")

    /**
     * Gives a readable name when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(CartPayload)"
    }

    /**
     * Each property starts null and is set only when its key appears, so a missing key leaves it
     * null; a repeated key overwrites the earlier value, e.g. items_count 2 then 3 yields 3.
     */
    override fun fromJson(reader: JsonReader): CartPayload {
        var entity_id: String? = null
        var store_id: String? = null
        var created_at: String? = null
        var updated_at: String? = null
        var is_active: String? = null
        var is_multi_shipping: String? = null
        var items_count: Int? = null
        var items_qty: Double? = null
        var grand_total: Double? = null
        var subtotal: Double? = null
        var checkout_method: Any? = null
        var customer_id: String? = null
        var reserved_order_id: Any? = null
        var customer_gender: String? = null
        var device_source: Any? = null
        var cart_available: Int? = null
        var items: CartItems? = null
        var shipping_price: ShippingPrice? = null
        var labels: Labels? = null

        // Throws unless the next token starts an object, so a top-level array or null cannot be
        // read here.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 for a
            // key not in the table, such as an extra server field, which the -1 branch then drops.
            when (reader.selectName(options)) {
                0 -> entity_id = nullableStringAdapter.fromJson(reader)
                1 -> store_id = nullableStringAdapter.fromJson(reader)
                2 -> created_at = nullableStringAdapter.fromJson(reader)
                3 -> updated_at = nullableStringAdapter.fromJson(reader)
                4 -> is_active = nullableStringAdapter.fromJson(reader)
                5 -> is_multi_shipping = nullableStringAdapter.fromJson(reader)
                6 -> items_count = nullableIntAdapter.fromJson(reader)
                7 -> items_qty = nullableDoubleAdapter.fromJson(reader)
                8 -> grand_total = nullableDoubleAdapter.fromJson(reader)
                9 -> subtotal = nullableDoubleAdapter.fromJson(reader)
                10 -> checkout_method = nullableAnyAdapter.fromJson(reader)
                11 -> customer_id = nullableStringAdapter.fromJson(reader)
                12 -> reserved_order_id = nullableAnyAdapter.fromJson(reader)
                13 -> customer_gender = nullableStringAdapter.fromJson(reader)
                14 -> device_source = nullableAnyAdapter.fromJson(reader)
                15 -> cart_available = nullableIntAdapter.fromJson(reader)
                16 -> items = nullableCartItemsAdapter.fromJson(reader)
                17 -> shipping_price = nullableShippingPriceAdapter.fromJson(reader)
                18 -> labels = nullableLabelsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name alone would leave the reader before its value; skipValue
                    // also discards a nested object or array whole.
                    reader.skipValue()
                }
            }
        }
        // Balances beginObject; the payload is built only after the whole object, skipped keys
        // included, has been consumed.
        reader.endObject()
        // Named arguments tie each local to its matching property whatever the constructor's
        // parameter order.
        return CartPayload(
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
            shipping_price = shipping_price,
                labels = labels)
    }

    /**
     * Writes the payload as one object; a null payload is refused rather than written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: CartPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the fixed order below even when its value is null; whether such
        // a key appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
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
        writer.name("is_multi_shipping")
        nullableStringAdapter.toJson(writer, value_.is_multi_shipping)
        writer.name("items_count")
        nullableIntAdapter.toJson(writer, value_.items_count)
        writer.name("items_qty")
        nullableDoubleAdapter.toJson(writer, value_.items_qty)
        writer.name("grand_total")
        nullableDoubleAdapter.toJson(writer, value_.grand_total)
        writer.name("subtotal")
        nullableDoubleAdapter.toJson(writer, value_.subtotal)
        writer.name("checkout_method")
        nullableAnyAdapter.toJson(writer, value_.checkout_method)
        writer.name("customer_id")
        nullableStringAdapter.toJson(writer, value_.customer_id)
        writer.name("reserved_order_id")
        nullableAnyAdapter.toJson(writer, value_.reserved_order_id)
        writer.name("customer_gender")
        nullableStringAdapter.toJson(writer, value_.customer_gender)
        writer.name("device_source")
        nullableAnyAdapter.toJson(writer, value_.device_source)
        writer.name("cart_available")
        nullableIntAdapter.toJson(writer, value_.cart_available)
        writer.name("items")
        nullableCartItemsAdapter.toJson(writer, value_.items)
        writer.name("shipping_price")
        nullableShippingPriceAdapter.toJson(writer, value_.shipping_price)
        writer.name("labels")
        nullableLabelsAdapter.toJson(writer, value_.labels)
        writer.endObject()
    }
}
