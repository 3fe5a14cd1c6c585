/*
 * Converts one cart object of the shipping payload between JSON and ShippingPayloadM2Cart by hand,
 * using Moshi. The constructor fetches one delegate adapter per value type from the given Moshi
 * instance, and both fromJson and toJson pass every field through those delegates. fromJson maps
 * each JSON key to an index through the options table, collects the values in local variables and
 * builds the object only after the JSON object closes; toJson writes every field back under the
 * same key names. The key strings in options, the index branches in fromJson and the names written
 * in toJson must be kept in step by hand.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ShippingPayloadM2CartJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingPayloadM2Cart>() {
    /**
     * Key table used by selectName in fromJson: a key's position here is the branch index it hits,
     * e.g. "code" is index 3 and "cart_label" is 22. Inserting a key anywhere but at the end
     * shifts every later index and would route values into the wrong variables unless the when
     * branches are renumbered too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address",
            "base_grand_total",
            "base_subtotal",
            "code",
            "grand_total",
            "item_qty",
            "items",
            "label",
            "subtotal",
            "weight",
            "shipping_methods",
            "shipping_summary",
            "short_description", "shipping_summary_label", "shipping_summary_cost", "shipping_summary_fee_label", "shipping_summary_fee_cost", "quote_type", "locker", "payment_fee","name","delivery_time", "cart_label")

    /**
     * Delegates are resolved once per adapter instance; the last argument is only a field name
     * Moshi puts into error messages, so one delegate can serve several fields of the same type.
     */
    private val nullableMagento2AddressAdapter: JsonAdapter<Magento2Address?> = moshi.adapter<Magento2Address?>(Magento2Address::class.java, emptySet(), "address")

    /**
     * Shared by every Double field here (totals, subtotals, weight, item_qty, the summary costs
     * and payment_fee), even though it is labelled with base_grand_total; a JSON null reads as a
     * Kotlin null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "base_grand_total")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "code")

    /**
     * Types.newParameterizedType gives Moshi the full List<Magento2CartItem> type so each element
     * is read with the Magento2CartItem adapter rather than as a raw list.
     */
    private val nullableListOfNullableMagento2CartItemAdapter: JsonAdapter<List<Magento2CartItem>?> = moshi.adapter<List<Magento2CartItem>?>(Types.newParameterizedType(List::class.java, Magento2CartItem::class.java), emptySet(), "items")

    private val nullableListOfNullableShippingPayloadM2ShippingMethodAdapter: JsonAdapter<List<ShippingPayloadM2ShippingMethod>?> = moshi.adapter<List<ShippingPayloadM2ShippingMethod>?>(Types.newParameterizedType(List::class.java, ShippingPayloadM2ShippingMethod::class.java), emptySet(), "shipping_methods")


    /**
     * Nested locker object; a JSON null yields a null locker instead of an error.
     */
    private val nullableLockerM2Adapter: JsonAdapter<LockerM2?> =
        moshi.adapter(LockerM2::class.java,
            emptySet(), "locker")

    override fun toString(): String {
        // Capacity 43 is exactly the length of the appended string, so the builder never grows.
        return buildString(43) {
            append("GeneratedJsonAdapter(ShippingPayloadM2Cart)")
        }
    }

    /**
     * Reads one JSON object. Keys absent from the input leave their variable null, and if a key
     * appears twice the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ShippingPayloadM2Cart {
        var reader = reader
        reader.beginObject()
        var address: Magento2Address? = null
        var base_grand_total: Double? = null
        var base_subtotal: Double? = null
        var code: String? = null
        var grand_total: Double? = null
        var item_qty: Double? = null
        var items: List<Magento2CartItem>? = null
        var label: String? = null
        var subtotal: Double? = null
        var weight: Double? = null
        var shipping_methods: List<ShippingPayloadM2ShippingMethod>? = null
        var shipping_summary: String? = null
        var shipping_summary_label: String? = null
        var shipping_summary_cost: Double? = null
        var shipping_summary_fee_label: String? = null
        var shipping_summary_fee_cost: Double? = null
        var short_description: String? = null
        var quote_type: String? = null
        var locker: LockerM2? = null
        var payment_fee: Double? = null
        var name: String? = null
        var delivery_time: String? = null
        var cart_label: String? = null


        // Runs until the object's closing brace; selectName consumes a known key and returns its
        // index in options, or returns -1 without consuming an unknown key.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    address = nullableMagento2AddressAdapter.fromJson(reader)
                }

                1 -> {
                    base_grand_total = nullableDoubleAdapter.fromJson(reader)
                }

                2 -> {
                    base_subtotal = nullableDoubleAdapter.fromJson(reader)
                }

                3 -> {
                    code = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    grand_total = nullableDoubleAdapter.fromJson(reader)
                }

                5 -> {
                    item_qty = nullableDoubleAdapter.fromJson(reader)
                }

                6 -> {
                    items = nullableListOfNullableMagento2CartItemAdapter.fromJson(reader)
                }

                7 -> {
                    label = nullableStringAdapter.fromJson(reader)
                }

                8 -> {
                    subtotal = nullableDoubleAdapter.fromJson(reader)
                }

                9 -> {
                    weight = nullableDoubleAdapter.fromJson(reader)
                }

                10 -> {
                    shipping_methods = nullableListOfNullableShippingPayloadM2ShippingMethodAdapter.fromJson(reader)
                }

                11 -> {
                    shipping_summary = nullableStringAdapter.fromJson(reader)
                }
                // Index 12 is short_description because options lists it before the
                // shipping_summary_label/cost/fee keys, unlike the order of the local variables
                // above.
                12 -> {
                    short_description = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    shipping_summary_label = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    shipping_summary_cost = nullableDoubleAdapter.fromJson(reader)
                }
                15 -> {
                    shipping_summary_fee_label = nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    shipping_summary_fee_cost = nullableDoubleAdapter.fromJson(reader)
                }
                17 -> {
                   quote_type = nullableStringAdapter.fromJson(reader)
                }
                18 -> {
                    locker = nullableLockerM2Adapter.fromJson(reader)
                }
                19 -> {
                    payment_fee = nullableDoubleAdapter.fromJson(reader)
                }
                20 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                21 -> {
                    delivery_time = nullableStringAdapter.fromJson(reader)
                }
                22 -> {
                    cart_label = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // For an unknown key the name must be consumed first, or skipValue would be
                    // called while the reader is still positioned on the name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace after the loop, so a caller reading further resumes after
        // this object.
        reader.endObject()
        // Arguments are passed by position, so their order must match the ShippingPayloadM2Cart
        // constructor; here short_description follows shipping_summary directly.
        return ShippingPayloadM2Cart(
            address,
            base_grand_total,
            base_subtotal,
            code,
            grand_total,
            item_qty,
            items,
            label,
            subtotal,
            weight,
            shipping_methods,
            shipping_summary,
            short_description,
            shipping_summary_label,
            shipping_summary_cost,
            shipping_summary_fee_label,
            shipping_summary_fee_cost,
            quote_type,
            locker,
            payment_fee,
            name,
            delivery_time,
            cart_label,
        )
    }

    /**
     * Writes all 23 keys in a fixed order. Null field values are handed to the delegates, which
     * emit JSON null; whether those keys then appear depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: ShippingPayloadM2Cart?) {
        // A null object itself is rejected here; a caller that may pass null has to use the
        // nullSafe() wrapper, which writes JSON null without calling this method.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        nullableMagento2AddressAdapter.toJson(writer, value_.address)
        writer.name("base_grand_total")
        nullableDoubleAdapter.toJson(writer, value_.base_grand_total)
        writer.name("base_subtotal")
        nullableDoubleAdapter.toJson(writer, value_.base_subtotal)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("grand_total")
        nullableDoubleAdapter.toJson(writer, value_.grand_total)
        writer.name("item_qty")
        nullableDoubleAdapter.toJson(writer, value_.item_qty)
        writer.name("items")
        nullableListOfNullableMagento2CartItemAdapter.toJson(writer,
                value_.items)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("subtotal")
        nullableDoubleAdapter.toJson(writer, value_.subtotal)
        writer.name("weight")
        nullableDoubleAdapter.toJson(writer, value_.weight)
        writer.name("shipping_methods")
        nullableListOfNullableShippingPayloadM2ShippingMethodAdapter.toJson(writer,
                value_.shipping_methods)
        writer.name("shipping_summary")
        nullableStringAdapter.toJson(writer, value_.shipping_summary)
        writer.name("short_description")
        nullableStringAdapter.toJson(writer, value_.short_description)
        writer.name("shipping_summary_label")
        nullableStringAdapter.toJson(writer, value_.shipping_summary_label)

        writer.name("shipping_summary_cost")
        nullableDoubleAdapter.toJson(writer, value_.shipping_summary_cost)
        writer.name("shipping_summary_fee_label")
        nullableStringAdapter.toJson(writer, value_.shipping_summary_fee_label)
        writer.name("shipping_summary_fee_cost")
        nullableDoubleAdapter.toJson(writer, value_.shipping_summary_fee_cost)
        writer.name("quote_type")
        nullableStringAdapter.toJson(writer, value_.quote_type)
        writer.name("locker")
        nullableLockerM2Adapter.toJson(writer, value_.locker)
        writer.name("payment_fee")
        nullableDoubleAdapter.toJson(writer, value_.payment_fee)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("delivery_time")
        nullableStringAdapter.toJson(writer, value_.delivery_time)
        writer.name("cart_label")
        nullableStringAdapter.toJson(writer, value_.cart_label)

        writer.endObject()
    }
}
