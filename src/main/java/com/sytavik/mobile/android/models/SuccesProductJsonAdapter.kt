/*
 * Converts SuccesProduct to and from a JSON object with Moshi. Reading matches each key against
 * the options table and passes the value to a per-type delegate adapter, and the object is built
 * only after the closing brace. Writing emits the same nine keys in declaration order through the
 * same delegates.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SuccesProductJsonAdapter(moshi: Moshi) : JsonAdapter<SuccesProduct>() {

    /**
     * The when branches in fromJson depend on this index order: "price" is index 3. Reordering or
     * inserting a name without renumbering those branches stores values in the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item_id", "name", "parent_item_id", "price", "price_without_vat", "quantity", "sku", "total_price", "total_price_without_vat")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "item_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * parent_item_id accepts any JSON value. Moshi's Object adapter yields maps, lists, strings,
     * booleans, null or Doubles, so a numeric id of 7 arrives as 7.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "parent_item_id")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

    /**
     * Capacity 35 is the exact length: 21 characters of prefix, 13 of class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SuccesProduct").append(')')
    }

    /**
     * Each property starts null, so an absent key leaves it null, and a repeated key keeps its
     * later value. For example, {"item_id":5,"color":"red"} gives item_id 5 and null for every
     * other field.
     */
    override fun fromJson(reader: JsonReader): SuccesProduct {
        var item_id: Int? = null
        var name: String? = null
        var parent_item_id: Any? = null
        var price: Double? = null
        var price_without_vat: Double? = null
        var quantity: Double? = null
        var sku: String? = null
        var total_price: Double? = null
        var total_price_without_vat: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> item_id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> parent_item_id = nullableAnyAdapter.fromJson(reader)
                3 -> price = nullableDoubleAdapter.fromJson(reader)
                4 -> price_without_vat = nullableDoubleAdapter.fromJson(reader)
                5 -> quantity = nullableDoubleAdapter.fromJson(reader)
                6 -> sku = nullableStringAdapter.fromJson(reader)
                7 -> total_price = nullableDoubleAdapter.fromJson(reader)
                8 -> total_price_without_vat = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SuccesProduct(
            item_id = item_id,
            name = name,
            parent_item_id = parent_item_id,
            price = price,
            price_without_vat = price_without_vat,
            quantity = quantity,
            sku = sku,
            total_price = total_price,
            total_price_without_vat = total_price_without_vat
        )
    }

    override fun toJson(writer: JsonWriter, value_: SuccesProduct?) {
        // A null SuccesProduct is rejected before anything is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null field is written as JSON null, and Moshi's serializeNulls setting decides whether
        // that name/null pair appears in the output.
        writer.beginObject()
        writer.name("item_id")
        nullableIntAdapter.toJson(writer, value_.item_id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("parent_item_id")
        nullableAnyAdapter.toJson(writer, value_.parent_item_id)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("price_without_vat")
        nullableDoubleAdapter.toJson(writer, value_.price_without_vat)
        writer.name("quantity")
        nullableDoubleAdapter.toJson(writer, value_.quantity)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value_.sku)
        writer.name("total_price")
        nullableDoubleAdapter.toJson(writer, value_.total_price)
        writer.name("total_price_without_vat")
        nullableDoubleAdapter.toJson(writer, value_.total_price_without_vat)
        writer.endObject()
    }
}
