/*
 * Reads and writes ProductsCartUpdateRequest as a JSON object with the keys item_id, qty and
 * store_id. fromJson skips unknown keys and stores each known value in a local variable before
 * building the request. item_id and qty may be null or absent. store_id must be present and
 * non-null, otherwise parsing throws.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATED_JAVA_ANNOTATION", "unused")
class ProductsCartUpdateRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ProductsCartUpdateRequest>() {

    /**
     * The index order must match the when branches in fromJson: 0 item_id, 1 qty, 2 store_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item_id", "qty",
            "store_id")

    /**
     * Shared by item_id and quantity, both nullable strings.
     */
    @JvmSuppressWildcards
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "item_id")

    /**
     * A separate non-null string adapter for store_id, the only required field.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "store_id")

    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("ProductsCartUpdateRequest")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ProductsCartUpdateRequest {
        var item_id: String? = null
        var quantity: String? = null
        var store_id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    item_id = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    quantity = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // A JSON null for store_id throws here, while an absent key is caught later
                    // when the request is built.
                    store_id = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("store_id", "store_id", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"item_id":"5","qty":"2"} fails with a missing-property error for store_id.
        return ProductsCartUpdateRequest(
                item_id = item_id,
                quantity = quantity,
                store_id = store_id ?: throw Util.missingProperty("store_id", "store_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductsCartUpdateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_id")
        nullableStringAdapter.toJson(writer, value_.item_id)
        // The Kotlin property quantity is written under the key qty, matching the name fromJson
        // reads.
        writer.name("qty")
        nullableStringAdapter.toJson(writer, value_.quantity)
        writer.name("store_id")
        stringAdapter.toJson(writer, value_.store_id)
        writer.endObject()
    }
}
