/*
 * Reads and writes MiniCartItems as a JSON object with the keys packages and products. The package
 * group goes through the MiniCartPackages adapter from Moshi. The product array goes through a
 * list adapter whose elements use the MiniCartProduct adapter. When reading, a missing key leaves
 * its field null and an unknown key is skipped; when writing, both keys are emitted in the same
 * order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MiniCartItemsJsonAdapter(moshi: Moshi) : JsonAdapter<MiniCartItems>() {
    private val options: JsonReader.Options = JsonReader.Options.of("packages", "products")

    private val nullableMiniCartPackagesAdapter: JsonAdapter<MiniCartPackages?> = moshi.adapter(
        MiniCartPackages::class.java,
        emptySet(),
        "packages"
    )

    /**
     * Types.newParameterizedType builds the List<MiniCartProduct> type at runtime, because a class
     * literal alone carries no element type.
     */
    private val nullableListOfNullableMiniCartProductAdapter:
        JsonAdapter<List<MiniCartProduct>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MiniCartProduct::class.java),
            emptySet(),
            "products"
        )

    override fun toString(): String {
        // 35 is 21 prefix characters, plus 13 for the name, plus 1 bracket.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("MiniCartItems").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MiniCartItems? {
        var packages: MiniCartPackages? = null
        var products: List<MiniCartProduct>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> packages = nullableMiniCartPackagesAdapter.fromJson(reader)
                // Index 1 is the second entry in options; the branch numbers follow that list.
                1 -> products = nullableListOfNullableMiniCartProductAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MiniCartItems(
            packages = packages,
            products = products
        )
    }

    override fun toJson(writer: JsonWriter, value_: MiniCartItems?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Moshi's JsonWriter drops a name whose value is null unless serializeNulls is on, so null
        // fields can be missing from the output.
        writer.name("packages")
        nullableMiniCartPackagesAdapter.toJson(writer, value_.packages)
        writer.name("products")
        nullableListOfNullableMiniCartProductAdapter.toJson(writer, value_.products)
        writer.endObject()
    }
}
