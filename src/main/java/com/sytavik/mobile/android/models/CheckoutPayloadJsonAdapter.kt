/*
 * Converts CheckoutPayload to and from a JSON object with Moshi. Each field goes through an
 * adapter that the constructor gets once from the Moshi instance. fromJson walks the object's
 * names, matches each one to its index in the options table, and keeps the decoded value in a
 * local; toJson writes all six names in a fixed order. The non-null customer_addresses is checked
 * on read in two places: an explicit null throws, and so does an absent key.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckoutPayload>() {
    /**
     * The positions here are the indexes that selectName returns, so the when branches in fromJson
     * must keep this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("quote", "items_count",
            "items_qty", "quote_store_id", "customer_addresses", "default_address_id")

    private val nullableQuoteAdapter: JsonAdapter<Quote?> = moshi.adapter(Quote::class.java,
            emptySet(), "quote")

    /**
     * This adapter is used for both items_count and default_address_id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "items_count")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "items_qty")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "quote_store_id")

    private val customerAddressesAdapter: JsonAdapter<CustomerAddresses> =
            moshi.adapter(CustomerAddresses::class.java, emptySet(), "customer_addresses")

    /**
     * The capacity 37 is the exact length of the text: 21 for the prefix, 15 for CheckoutPayload
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("CheckoutPayload").append(')')
        }

    override fun fromJson(reader: JsonReader): CheckoutPayload {
        var quote: Quote? = null
        var items_count: Int? = null
        var items_qty: Double? = null
        var quote_store_id: String? = null
        var customer_addresses: CustomerAddresses? = null
        var default_address_id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one, because each branch
            // just reassigns its local.
            when (reader.selectName(options)) {
                0 -> quote = nullableQuoteAdapter.fromJson(reader)
                1 -> items_count = nullableIntAdapter.fromJson(reader)
                2 -> items_qty = nullableDoubleAdapter.fromJson(reader)
                3 -> quote_store_id = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null here throws at once, unlike the nullable fields, which
                // accept null.
                4 -> customer_addresses = customerAddressesAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("customer_addresses", "customer_addresses",
                        reader)
                5 -> default_address_id = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Locals left null by absent keys pass through as null, except customer_addresses, whose
        // absence throws a missing-property error.
        return CheckoutPayload(
            quote = quote,
            items_count = items_count,
            items_qty = items_qty,
            quote_store_id = quote_store_id,
            customer_addresses = customer_addresses ?: throw
                    Util.missingProperty("customer_addresses", "customer_addresses", reader),
            default_address_id = default_address_id
        )
    }

    override fun toJson(writer: JsonWriter, value_: CheckoutPayload?) {
        // The null check runs before beginObject, so nothing is partly written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quote")
        nullableQuoteAdapter.toJson(writer, value_.quote)
        writer.name("items_count")
        nullableIntAdapter.toJson(writer, value_.items_count)
        writer.name("items_qty")
        nullableDoubleAdapter.toJson(writer, value_.items_qty)
        writer.name("quote_store_id")
        nullableStringAdapter.toJson(writer, value_.quote_store_id)
        writer.name("customer_addresses")
        customerAddressesAdapter.toJson(writer, value_.customer_addresses)
        writer.name("default_address_id")
        nullableIntAdapter.toJson(writer, value_.default_address_id)
        writer.endObject()
    }
}
