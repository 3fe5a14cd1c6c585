/*
 * Converts between a JSON object and UserOrderProductDetailsPayload using Moshi's streaming reader
 * and writer. The constructor gets one delegate adapter for each value type from the supplied
 * Moshi. fromJson and toJson handle only the surrounding object and the key names, and pass each
 * field's value to those delegates. Reading accepts keys in any order, ignores unknown keys and
 * leaves absent ones null. Writing always emits the five keys in a fixed order.
 */
package com.sytavik.mobile.android.models

import com.sytavik.mobile.android.models.UserOrderProductDetailsModel.General
import com.sytavik.mobile.android.models.UserOrderProductDetailsModel.Item
import com.sytavik.mobile.android.models.UserOrderProductDetailsModel.OrderAddress
import com.sytavik.mobile.android.models.UserOrderProductDetailsModel.Statuse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserOrderProductDetailsPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserOrderProductDetailsPayload>() {
    /**
     * Key order matters here because selectName returns a position in this list. Index 3 must stay
     * shippingAddress to match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billingAddress", "general", "items",
            "shippingAddress", "statuses")

    // Shared by billingAddress and shippingAddress
    private val orderAddressAdapter: JsonAdapter<OrderAddress?> =
            moshi.adapter(OrderAddress::class.java, emptySet(),
            "billingAddress")

    private val generalAdapter: JsonAdapter<General?> = moshi.adapter(General::class.java,
            emptySet(), "general")

    /**
     * The adapter is built for a parameterized List<Item> type so the element type survives
     * erasure, and each element is read by Moshi's adapter for Item.
     */
    private val itemsAdapter: JsonAdapter<List<Item?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Item::class.java),
            emptySet(), "items")

    private val statusesAdapter: JsonAdapter<List<Statuse?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Statuse::class.java),
            emptySet(), "statuses")

    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("UserOrderProductDetailsPayload").append(')') }

    override fun fromJson(reader: JsonReader): UserOrderProductDetailsPayload {
        var billingAddress: OrderAddress? = null
        var general: General? = null
        var items: List<Item?>? = null
        var shippingAddress: OrderAddress? = null
        var statuses: List<Statuse?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins. A key that
            // never appears leaves its local at null.
            when (reader.selectName(this.options)) {
                0 -> billingAddress = this.orderAddressAdapter.fromJson(reader)
                1 -> general = this.generalAdapter.fromJson(reader)
                2 -> items = this.itemsAdapter.fromJson(reader)
                3 -> shippingAddress = this.orderAddressAdapter.fromJson(reader)
                4 -> statuses = this.statusesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserOrderProductDetailsPayload(
            billingAddress = billingAddress,
            general = general,
            items = items,
            shippingAddress = shippingAddress,
            statuses = statuses
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserOrderProductDetailsPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is followed by exactly one delegate write. A null field value still goes to
        // its delegate, and whether the name then appears in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("billingAddress")
        this.orderAddressAdapter.toJson(writer, value_.billingAddress)
        writer.name("general")
        this.generalAdapter.toJson(writer, value_.general)
        writer.name("items")
        this.itemsAdapter.toJson(writer, value_.items)
        writer.name("shippingAddress")
        this.orderAddressAdapter.toJson(writer, value_.shippingAddress)
        writer.name("statuses")
        this.statusesAdapter.toJson(writer, value_.statuses)
        writer.endObject()
    }
}
