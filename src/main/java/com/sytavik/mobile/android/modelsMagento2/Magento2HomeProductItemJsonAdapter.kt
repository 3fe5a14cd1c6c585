/*
 * Converts Magento2HomeProductItem to and from JSON objects with Moshi. Each field gets a delegate
 * adapter that is fetched once from the Moshi instance in the constructor. fromJson matches each
 * incoming key against a fixed options table by index and passes the value to its delegate. toJson
 * writes the five names in a fixed order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * GeneratedJsonAdapter for [Magento2HomeProductItem].
 */
class Magento2HomeProductItemJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Magento2HomeProductItem>() {

    /**
     * Order matters: selectName returns the index of a matched name, and the when branches 0 to 4
     * in fromJson depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category_id", "children",
            "name", "position", "products")

    /**
     * Shared by both category_id and position.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "category_id")

    /**
     * A parameterized List type makes elements decode as Magento2HomeProductsChildren instead of
     * raw maps.
     */
    private val nullableListOfNullableMagento2HomeProductsChildrenAdapter:
            JsonAdapter<List<Magento2HomeProductsChildren?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Magento2HomeProductsChildren::class.java), emptySet(), "children")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableListOfNullableMagento2HomeProductsAdapter:
            JsonAdapter<List<Magento2HomeProducts?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Magento2HomeProducts::class.java), emptySet(), "products")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("Magento2HomeProductItem").append(')') }

    /**
     * Keys missing from the JSON leave their field null. If a key repeats, the last value wins,
     * because each match just reassigns the local. Example: {"name":"Sale"} yields an item with
     * only name set.
     */
    override fun fromJson(reader: JsonReader): Magento2HomeProductItem {
        var category_id: Int? = null
        var children: List<Magento2HomeProductsChildren?>? = null
        var name: String? = null
        var position: Int? = null
        var products: List<Magento2HomeProducts?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> category_id = nullableIntAdapter.fromJson(reader)
                1 -> children =
                    nullableListOfNullableMagento2HomeProductsChildrenAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> position = nullableIntAdapter.fromJson(reader)
                4 -> products = nullableListOfNullableMagento2HomeProductsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Magento2HomeProductItem(
                category_id = category_id,
                children = children,
                name = name,
                position = position,
                products = products
        )
    }

    override fun toJson(writer: JsonWriter, value_: Magento2HomeProductItem?) {
        // A null item cannot be written directly; callers must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category_id")
        nullableIntAdapter.toJson(writer, value_.category_id)
        writer.name("children")
        nullableListOfNullableMagento2HomeProductsChildrenAdapter.toJson(writer, value_.children)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.name("products")
        nullableListOfNullableMagento2HomeProductsAdapter.toJson(writer, value_.products)
        writer.endObject()
    }
}
