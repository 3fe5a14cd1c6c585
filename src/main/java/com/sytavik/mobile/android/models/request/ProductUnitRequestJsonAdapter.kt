/*
 * Reads and writes ProductUnitRequest as a JSON object with a single required key, products.
 * fromJson skips unknown keys and throws a JsonDataException when products is JSON null or absent.
 * toJson delegates the whole array to a Moshi array adapter.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATED_JAVA_ANNOTATION", "unused")
class ProductUnitRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ProductUnitRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("products")

    /**
     * Types.arrayOf over the boxed Integer class gives an Integer[] type, so individual elements
     * can be null.
     */
    @JvmSuppressWildcards
    private val arrayOfIntAdapter: JsonAdapter<Array<Int?>> = moshi.adapter(
            Types.arrayOf(Int::class.javaObjectType), emptySet(), "products")

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("ProductUnitRequest")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ProductUnitRequest {
        var products: Array<Int?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The array itself must not be null even though its elements may be, so a JSON
                    // null here fails immediately.
                    products = arrayOfIntAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("products", "products", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching the end of the object without a products key throws a missing-property error
        // instead of building the request.
        return ProductUnitRequest(
                products = products ?:
                throw Util.missingProperty("products", "products", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductUnitRequest?) {
        // Null is rejected rather than written; use nullSafe() for nullable output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("products")
        arrayOfIntAdapter.toJson(writer, value_.products)
        writer.endObject()
    }
}
