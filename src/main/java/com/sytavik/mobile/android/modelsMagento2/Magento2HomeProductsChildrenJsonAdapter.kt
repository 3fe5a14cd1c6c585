/*
 * Converts between JSON objects and Magento2HomeProductsChildren through Moshi's streaming reader
 * and writer. fromJson matches each key against the options table and passes its value to that
 * field's delegate adapter. toJson writes the same five keys back in a fixed order through the
 * same delegates, which are looked up once from the Moshi instance and then reused.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Magento2HomeProductsChildrenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Magento2HomeProductsChildren>() {
    /**
     * The position of each name here is its case number in fromJson, so inserting or reordering a
     * name means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category_id", "children",
            "name", "position", "products")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "category_id")

    /**
     * children has no declared type, so its value comes back as whatever plain structure Moshi's
     * general object adapter builds, such as maps, lists, strings, doubles or booleans.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "children")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullableListOfMagento2HomeProductsAdapter:
            JsonAdapter<List<Magento2HomeProducts?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Magento2HomeProducts::class.java),
            emptySet(), "products")

    /**
     * The capacity of 50 is the exact output length: 21 characters of prefix, 28 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("Magento2HomeProductsChildren").append(')')
    }

    override fun fromJson(reader: JsonReader): Magento2HomeProductsChildren {
        reader.beginObject()
        var category_id: Int? = null
        var children: Any? = null
        var name: String? = null
        var position: Int? = null
        var products: List<Magento2HomeProducts?>? = null
        // A repeated key overwrites the earlier value, and a key that never appears leaves its
        // variable null, so every field of the result may be null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> category_id = nullableIntAdapter.fromJson(reader)
                1 -> children = nullableAnyAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> position = nullableIntAdapter.fromJson(reader)
                4 -> products = nullableListOfMagento2HomeProductsAdapter.fromJson(reader)
                -1 -> {
                    // selectName gives -1 for a name outside options; skipping both the name and
                    // its value keeps the reader in step, so {"name":"A","extra":1} sets only
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Magento2HomeProductsChildren(
            category_id = category_id,
            children = children,
            name = name,
            position = position,
            products = products
        )
    }

    override fun toJson(writer: JsonWriter, value_: Magento2HomeProductsChildren?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category_id")
        nullableIntAdapter.toJson(writer, value_.category_id)
        writer.name("children")
        nullableAnyAdapter.toJson(writer, value_.children)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.name("products")
        nullableListOfMagento2HomeProductsAdapter.toJson(writer, value_.products)
        writer.endObject()
    }
}
