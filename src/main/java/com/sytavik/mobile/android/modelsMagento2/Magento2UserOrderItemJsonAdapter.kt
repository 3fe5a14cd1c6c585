/*
 * Converts one order between JSON and Magento2UserOrderItem using Moshi's streaming reader and
 * writer. Reading is driven by a fixed table of 24 JSON names. Each name the reader matches yields
 * a table index, which picks both the delegate adapter and the local variable to fill, and the
 * object is built once the closing brace has been consumed. Delegate adapters are looked up from
 * the Moshi instance once, in the constructor, and shared by every property of the same type.
 * Writing walks the same names in the same order, writing each name and then its value.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Magento2UserOrderItemJsonAdapter(moshi: Moshi) : JsonAdapter<Magento2UserOrderItem>() {

    /**
     * The positions here must line up with the when branches in fromJson, because selectName
     * returns the index of the matched name. Inserting or reordering an entry without renumbering
     * the branches sends values into the wrong property. Names are matched exactly, including
     * case.
     */
    private val options = JsonReader.Options.of(
        "billing_address",
        "created_at",
        "grand_total",
        "increment_id",
        "items",
        "payment_method",
        "shipping_address",
        "shipping_cost",
        "shipping_method",
        "locker",
        "state",
        "status",
        "status_label",
        "status_label_color",
        "statuses",
        "total_items",
        "cancel_allowed",
        "payment_fee",
        "payment_fee_label",
        "shipping_fee",
        "shipping_fee_label",
        "retry_payment_allowed",
        "gateway_error",
        "gateway_message"
    )
    /**
     * One adapter serves both billing_address and shipping_address, even though it is created
     * under the first name.
     */
    private val nullableMagento2UserOrderAddressAdapter: JsonAdapter<Magento2UserOrderAddress?> =
        moshi.adapter(
            Magento2UserOrderAddress::class.java,
            emptySet(),
            "billing_address"
        )
    /**
     * Shared by all eleven string properties, from created_at through gateway_message.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "created_at")
    /**
     * Uses the boxed Double type so that a missing amount can stay null. Shared by grand_total,
     * shipping_cost, payment_fee and shipping_fee.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "grand_total")
    /**
     * Built from a parameterized List type, so each element is decoded by the adapter Moshi
     * resolves for Magento2UserOrderProdItem.
     */
    private val nullableListOfMagento2UserOrderProdItemAdapter:
        JsonAdapter<List<Magento2UserOrderProdItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Magento2UserOrderProdItem::class.java
            ),
            emptySet(), "items"
        )
    private val nullableLockerM2Adapter: JsonAdapter<LockerM2?> =
        moshi.adapter(LockerM2::class.java, emptySet(), "locker")
    /**
     * Typed like the model, but Moshi does not check elements, so a null entry in statuses stays as
     * a null element in the list.
     */
    private val nullableListOfNullableMagento2UserOrderStatuseAdapter:
        JsonAdapter<List<Magento2UserOrderStatuse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Magento2UserOrderStatuse::class.java
            ),
            emptySet(), "statuses"
        )
    /**
     * Uses the boxed Integer type so an absent count stays null; only total_items uses it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "total_items")
    /**
     * Shared by cancel_allowed, retry_payment_allowed and gateway_error.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "cancel_allowed")

    override fun toString(): String = "GeneratedJsonAdapter(Magento2UserOrderItem)".toString()

    /**
     * Expects the reader to be positioned at the start of a JSON object. A JSON null at this point
     * fails in beginObject unless the adapter is wrapped with nullSafe().
     */
    override fun fromJson(reader: JsonReader): Magento2UserOrderItem {
        reader.beginObject()

        // Every local starts as null, so any name missing from the input leaves that property null
        // in the result; no key is required.
        var billing_address: Magento2UserOrderAddress? = null
        var created_at: String? = null
        var grand_total: Double? = null
        var increment_id: String? = null
        var items: List<Magento2UserOrderProdItem>? = null
        var payment_method: String? = null
        var shipping_address: Magento2UserOrderAddress? = null
        var shipping_cost: Double? = null
        var shipping_method: String? = null
        var locker: LockerM2? = null
        var state: String? = null
        var status: String? = null
        var status_label: String? = null
        var status_label_color: String? = null
        var statuses: List<Magento2UserOrderStatuse>? = null
        var total_items: Int? = null
        var cancel_allowed: Boolean? = null
        var payment_fee: Double? = null
        var payment_fee_label: String? = null
        var shipping_fee: Double? = null
        var shipping_fee_label: String? = null
        var retry_payment_allowed: Boolean? = null
        var gateway_error: Boolean? = null
        var gateway_message: String? = null
        // The order of keys in the input does not matter, and when a name appears twice the later
        // value overwrites the earlier one. Example:
        // {"status":"pending","extra":{"a":1},"status":"complete"} yields indexes 11, then -1,
        // then 11 again, so status ends as complete and the extra object is skipped whole.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> billing_address = nullableMagento2UserOrderAddressAdapter.fromJson(reader)

                1 -> created_at = nullableStringAdapter.fromJson(reader)

                2 -> grand_total = nullableDoubleAdapter.fromJson(reader)

                3 -> increment_id = nullableStringAdapter.fromJson(reader)

                4 -> items = nullableListOfMagento2UserOrderProdItemAdapter.fromJson(reader)

                5 -> payment_method = nullableStringAdapter.fromJson(reader)

                6 -> shipping_address = nullableMagento2UserOrderAddressAdapter.fromJson(reader)

                7 -> shipping_cost = nullableDoubleAdapter.fromJson(reader)

                8 -> shipping_method = nullableStringAdapter.fromJson(reader)

                9 -> locker = nullableLockerM2Adapter.fromJson(reader)

                10 -> state = nullableStringAdapter.fromJson(reader)

                11 -> status = nullableStringAdapter.fromJson(reader)

                12 -> status_label = nullableStringAdapter.fromJson(reader)

                13 -> status_label_color = nullableStringAdapter.fromJson(reader)

                14 -> statuses = nullableListOfNullableMagento2UserOrderStatuseAdapter.fromJson(reader)

                15 -> total_items = nullableIntAdapter.fromJson(reader)

                16 -> cancel_allowed = nullableBooleanAdapter.fromJson(reader)

                17 -> payment_fee = nullableDoubleAdapter.fromJson(reader)

                18 -> payment_fee_label = nullableStringAdapter.fromJson(reader)

                19 -> shipping_fee = nullableDoubleAdapter.fromJson(reader)

                20 -> shipping_fee_label = nullableStringAdapter.fromJson(reader)

                21 -> retry_payment_allowed = nullableBooleanAdapter.fromJson(reader)

                22 -> gateway_error = nullableBooleanAdapter.fromJson(reader)

                23 -> gateway_message = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the entire value, including nested objects or arrays, so
                    // the next loop pass starts at the following name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before returning, so a caller reading an enclosing array or
        // object is left at the right position.
        reader.endObject()
        // Named arguments are used here, so the order of this call does not need to match the
        // options table.
        return Magento2UserOrderItem(
            billing_address = billing_address,
            created_at = created_at,
            grand_total = grand_total,
            increment_id = increment_id,
            items = items,
            payment_method = payment_method,
            shipping_address = shipping_address,
            shipping_cost = shipping_cost,
            shipping_method = shipping_method,
            locker = locker,
            state = state,
            status = status,
            status_label = status_label,
            status_label_color = status_label_color,
            statuses = statuses,
            total_items = total_items,
            cancel_allowed = cancel_allowed,
            payment_fee = payment_fee,
            payment_fee_label = payment_fee_label,
            shipping_fee = shipping_fee,
            shipping_fee_label = shipping_fee_label,
            retry_payment_allowed = retry_payment_allowed,
            gateway_error = gateway_error,
            gateway_message = gateway_message
        )
    }

    override fun toJson(writer: JsonWriter, value_: Magento2UserOrderItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 24 names are emitted in table order. For a null property, JsonWriter drops the
        // pending name unless serializeNulls is enabled, so with default settings null fields are
        // left out of the output instead of appearing as null.
        writer.beginObject()
        writer.name("billing_address")
        nullableMagento2UserOrderAddressAdapter.toJson(writer, value_.billing_address)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.created_at)
        writer.name("grand_total")
        nullableDoubleAdapter.toJson(writer, value_.grand_total)
        writer.name("increment_id")
        nullableStringAdapter.toJson(writer, value_.increment_id)
        writer.name("items")
        nullableListOfMagento2UserOrderProdItemAdapter.toJson(writer, value_.items)
        writer.name("payment_method")
        nullableStringAdapter.toJson(writer, value_.payment_method)
        writer.name("shipping_address")
        nullableMagento2UserOrderAddressAdapter.toJson(writer, value_.shipping_address)
        writer.name("shipping_cost")
        nullableDoubleAdapter.toJson(writer, value_.shipping_cost)
        writer.name("shipping_method")
        nullableStringAdapter.toJson(writer, value_.shipping_method)
        writer.name("locker")
        nullableLockerM2Adapter.toJson(writer, value_.locker)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("status_label")
        nullableStringAdapter.toJson(writer, value_.status_label)
        writer.name("status_label_color")
        nullableStringAdapter.toJson(writer, value_.status_label_color)
        writer.name("statuses")
        nullableListOfNullableMagento2UserOrderStatuseAdapter.toJson(writer, value_.statuses)
        writer.name("total_items")
        nullableIntAdapter.toJson(writer, value_.total_items)
        writer.name("cancel_allowed")
        nullableBooleanAdapter.toJson(writer, value_.cancel_allowed)
        writer.name("payment_fee")
        nullableDoubleAdapter.toJson(writer, value_.payment_fee)
        writer.name("payment_fee_label")
        nullableStringAdapter.toJson(writer, value_.payment_fee_label)
        writer.name("shipping_fee")
        nullableDoubleAdapter.toJson(writer, value_.shipping_fee)
        writer.name("shipping_fee_label")
        nullableStringAdapter.toJson(writer, value_.shipping_fee_label)
        writer.name("retry_payment_allowed")
        nullableBooleanAdapter.toJson(writer, value_.retry_payment_allowed)
        writer.name("gateway_error")
        nullableBooleanAdapter.toJson(writer, value_.gateway_error)
        writer.name("gateway_message")
        nullableStringAdapter.toJson(writer, value_.gateway_message)
        writer.endObject()
    }
}
