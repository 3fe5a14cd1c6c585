/*
 * Reads and writes HomeCategory as a JSON object with eight keys: four integers, two strings and
 * two lists. fromJson matches each key by its index in the options table, keeps the value in a
 * local, skips unknown keys and builds HomeCategory after the closing brace. toJson writes the
 * eight keys in the same order. The four adapters are fetched from Moshi once at construction and
 * are shared by every field of the same type.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HomeCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<HomeCategory>() {
    /**
     * Indices run from 0 for entity_id to 7 for children and must stay aligned with the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entity_id", "children_count",
            "path", "parent_id", "position", "name", "products", "children")

    /**
     * javaObjectType requests the boxed Integer so that the adapter fits Int?. A fractional value
     * such as 1.5 fails instead of being truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "entity_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "path")

    /**
     * Types.newParameterizedType passes Product as the element type, so whatever adapter Moshi
     * holds for Product reads each list item.
     */
    private val nullableListOfNullableProductAdapter: JsonAdapter<List<Product>?> =
            moshi.adapter<List<Product>?>(Types.newParameterizedType(List::class.java,
            Product::class.java), emptySet(), "products")

    /**
     * The children key uses the same pattern, with HomeChildren items.
     */
    private val nullableListOfNullableHomeChildrenAdapter: JsonAdapter<List<HomeChildren>?> =
            moshi.adapter<List<HomeChildren>?>(Types.newParameterizedType(List::class.java,
            HomeChildren::class.java), emptySet(), "children")

    /**
     * 34 is the exact length of GeneratedJsonAdapter(HomeCategory): 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("HomeCategory").append(')') }

    override fun fromJson(reader: JsonReader): HomeCategory {
        reader.beginObject()
        var entity_id: Int? = null
        var children_count: Int? = null
        var path: String? = null
        var parent_id: Int? = null
        var position: Int? = null
        var name: String? = null
        var products: List<Product>? = null
        var children: List<HomeChildren>? = null
        // A key absent from the JSON leaves its local null, and a key seen twice keeps the later
        // value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> entity_id = nullableIntAdapter.fromJson(reader)
                1 -> children_count = nullableIntAdapter.fromJson(reader)
                2 -> path = nullableStringAdapter.fromJson(reader)
                3 -> parent_id = nullableIntAdapter.fromJson(reader)
                4 -> position = nullableIntAdapter.fromJson(reader)
                5 -> name = nullableStringAdapter.fromJson(reader)
                6 -> products = nullableListOfNullableProductAdapter.fromJson(reader)
                7 -> children = nullableListOfNullableHomeChildrenAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping only the name would leave its value to be read as the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HomeCategory(
            entity_id = entity_id,
            children_count = children_count,
            path = path,
            parent_id = parent_id,
            position = position,
            name = name,
            products = products,
            children = children
        )
    }

    /**
     * All eight names are always written. Under the writer's default settings, a null value drops
     * its key, while serializeNulls keeps it.
     */
    override fun toJson(writer: JsonWriter, `value_`: HomeCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entity_id")
        nullableIntAdapter.toJson(writer, value_.entity_id)
        writer.name("children_count")
        nullableIntAdapter.toJson(writer, value_.children_count)
        writer.name("path")
        nullableStringAdapter.toJson(writer, value_.path)
        writer.name("parent_id")
        nullableIntAdapter.toJson(writer, value_.parent_id)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("products")
        nullableListOfNullableProductAdapter.toJson(writer, value_.products)
        writer.name("children")
        nullableListOfNullableHomeChildrenAdapter.toJson(writer, value_.children)
        writer.endObject()
    }
}
