/*
 * Converts ShippingPriceCartData to and from a JSON object whose keys match the property names.
 * Reading walks the object once and maps each key to a slot through the options table. It hands
 * each value to a child adapter that the Moshi instance supplies at construction, and the nested
 * labels object goes to whatever adapter Moshi resolves for Labels. Writing emits all five keys in
 * a fixed order through the same child adapters.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShippingPriceCartDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShippingPriceCartData>() {

    /**
     * The position of each name here is the number selectName returns, so the order must match the
     * when branches in fromJson. For example, "quote_price" yields 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("free_shipping", "labels", "price",
            "quote_price", "quote_total_price")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "free_shipping")

    private val nullableLabelsAdapter: JsonAdapter<ShippingPriceCartData.Labels?> =
            moshi.adapter(ShippingPriceCartData.Labels::class.java, emptySet(), "labels")

    /**
     * One Double adapter serves price, quote_price and quote_total_price.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "price")

    override fun toString(): String = "GeneratedJsonAdapter(ShippingPriceCartData)"

    override fun fromJson(reader: JsonReader): ShippingPriceCartData {
        var free_shipping: Boolean? = null
        var labels: ShippingPriceCartData.Labels? = null
        var price: Double? = null
        var quote_price: Double? = null
        var quote_total_price: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value, and a key never seen leaves its property
            // null.
            when (reader.selectName(options)) {
                0 -> free_shipping = nullableBooleanAdapter.fromJson(reader)
                1 -> labels = nullableLabelsAdapter.fromJson(reader)
                2 -> price = nullableDoubleAdapter.fromJson(reader)
                3 -> quote_price = nullableDoubleAdapter.fromJson(reader)
                4 -> quote_total_price = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned on the next
                    // key, whatever nesting the unknown value has.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ShippingPriceCartData(
            free_shipping = free_shipping,
            labels = labels,
            price = price,
            quote_price = quote_price,
            quote_total_price = quote_total_price
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShippingPriceCartData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each key is written even when its property is null. Whether the null then appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("free_shipping")
        nullableBooleanAdapter.toJson(writer, value_.free_shipping)
        writer.name("labels")
        nullableLabelsAdapter.toJson(writer, value_.labels)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("quote_price")
        nullableDoubleAdapter.toJson(writer, value_.quote_price)
        writer.name("quote_total_price")
        nullableDoubleAdapter.toJson(writer, value_.quote_total_price)
        writer.endObject()
    }
}
