/*
 * Moshi adapter that converts SuccesPayload to and from a flat JSON object with twelve keys.
 * fromJson starts every local at null and fills each one when selectName matches its key. It
 * builds the payload once the object ends. toJson writes the same twelve keys in the same order.
 * Five adapters cover the fields by type, so fields of the same type share one instance.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SuccesPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SuccesPayload>() {
    /**
     * A key's position in this list is the index selectName returns, so inserting a key means
     * renumbering every later when branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count_orders",
            "grand_total",
            "order_id",
            "order_statuses",
            "products",
            "quote_id",
            "seen",
            "shipping",
            "shop_name",
            "subtotal",
            "subtotal_without_vat",
            "vat")
    /**
     * Shared by count_orders, seen and vat; it reads whole numbers only, so 21 parses while 21.5
     * is rejected with a JsonDataException.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "count_orders")

    /**
     * Shared by grand_total, shipping, subtotal and subtotal_without_vat; a JSON integer such as
     * 12 is read as 12.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "grand_total")

    /**
     * Shared by order_id, quote_id and shop_name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "order_id")

    /**
     * Elements go through Moshi's adapter for Any, which yields maps, lists, strings, booleans and
     * doubles, so a status array [1, 2] arrives as [1.0, 2.0].
     */
    private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any>?> =
            moshi.adapter<List<Any>?>(Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(), "order_statuses")

    /**
     * Each product object is converted by the adapter Moshi returns for SuccesProduct.
     */
    private val nullableListOfNullableSuccesProductAdapter:
            JsonAdapter<List<SuccesProduct>?> = moshi.adapter<List<SuccesProduct>?>(
            Types.newParameterizedType(List::class.java, SuccesProduct::class.java), emptySet(),
            "products")


    /**
     * Capacity 35 fits exactly: 21 prefix characters, 13 for the class name and the parenthesis.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("SuccesPayload").append(')') }

    /**
     * Fails if the next token is not an object; a key that appears twice keeps its later value.
     */
    override fun fromJson(reader: JsonReader): SuccesPayload {
        reader.beginObject()
        var count_orders: Int? = null
        var grand_total: Double? = null
        var order_id: String? = null
        var order_statuses: List<Any>? = null
        var products: List<SuccesProduct>? = null
        var quote_id: String? = null
        var seen: Int? = null
        var shipping: Double? = null
        var shop_name: String? = null
        var subtotal: Double? = null
        var subtotal_without_vat: Double? = null
        var vat: Int? = null
        // The loop ends at the object's closing brace, and the order of keys in the input has no
        // effect on the result.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count_orders = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    grand_total = nullableDoubleAdapter.fromJson(reader)
                }
                2 -> {
                    order_id = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    order_statuses = nullableListOfNullableAnyAdapter.fromJson(reader)
                }
                4 -> {
                    products = nullableListOfNullableSuccesProductAdapter.fromJson(reader)
                }
                5 -> {
                    quote_id = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    seen = nullableIntAdapter.fromJson(reader)
                }
                7 -> {
                    shipping = nullableDoubleAdapter.fromJson(reader)
                }
                8 -> {
                    shop_name = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    subtotal = nullableDoubleAdapter.fromJson(reader)
                }
                10 -> {
                    subtotal_without_vat = nullableDoubleAdapter.fromJson(reader)
                }
                11 -> {
                    vat = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unrecognised keys are consumed, name and value, so the reader stays aligned
                    // for the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every argument may be null, so building the payload cannot fail on missing keys.
        return SuccesPayload(
                count_orders = count_orders,
                grand_total = grand_total,
                order_id = order_id,
                order_statuses = order_statuses,
                products = products,
                quote_id = quote_id,
                seen = seen,
                shipping = shipping,
                shop_name = shop_name,
                subtotal = subtotal,
                subtotal_without_vat = subtotal_without_vat,
                vat = vat)
    }

    override fun toJson(writer: JsonWriter, value_: SuccesPayload?) {
        // A null payload throws; wrapping the adapter with nullSafe() writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twelve names are written in declaration order; whether null values appear or are
        // left out is decided by the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("count_orders")
        nullableIntAdapter.toJson(writer, value_.count_orders)
        writer.name("grand_total")
        nullableDoubleAdapter.toJson(writer, value_.grand_total)
        writer.name("order_id")
        nullableStringAdapter.toJson(writer, value_.order_id)
        writer.name("order_statuses")
        nullableListOfNullableAnyAdapter.toJson(writer, value_.order_statuses)
        writer.name("products")
        nullableListOfNullableSuccesProductAdapter.toJson(writer, value_.products)
        writer.name("quote_id")
        nullableStringAdapter.toJson(writer, value_.quote_id)
        writer.name("seen")
        nullableIntAdapter.toJson(writer, value_.seen)
        writer.name("shipping")
        nullableDoubleAdapter.toJson(writer, value_.shipping)
        writer.name("shop_name")
        nullableStringAdapter.toJson(writer, value_.shop_name)
        writer.name("subtotal")
        nullableDoubleAdapter.toJson(writer, value_.subtotal)
        writer.name("subtotal_without_vat")
        nullableDoubleAdapter.toJson(writer, value_.subtotal_without_vat)
        writer.name("vat")
        nullableIntAdapter.toJson(writer, value_.vat)
        writer.endObject()
    }
}
