/*
 * Converts ProductPriceAlertRequest to and from a JSON object with the keys product_id, price,
 * website_id and add_date. fromJson accepts keys in any order, collects each value into a local
 * nullable variable, then builds the request once the object closes. toJson writes all four keys
 * in a fixed order. Every field is nullable, so a missing key or a JSON null yields null rather
 * than an error.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATED_JAVA_ANNOTATION", "unused")
class ProductPriceAlertRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductPriceAlertRequest>() {

    /**
     * The index order here must match the when branches in fromJson: 0 product_id, 1 price, 2
     * website_id, 3 add_date.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product_id", "price",
            "website_id", "add_date")

    /**
     * Shared by both integer fields, product_id and website_id.
     */
    @JvmSuppressWildcards
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
            Int::class.javaObjectType, emptySet(), "product_id")

    @JvmSuppressWildcards
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
            Double::class.javaObjectType, emptySet(), "price")

    @JvmSuppressWildcards
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "add_date")

    override fun toString(): String {
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("ProductPriceAlertRequest")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ProductPriceAlertRequest {
        var product_id: Int? = null
        var price: Double? = null
        var website_id: Int? = null
        var add_date: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key; if a key
            // appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    product_id = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    price = nullableDoubleAdapter.fromJson(reader)
                }
                2 -> {
                    website_id = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    add_date = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys never seen stay null, so an empty object {} produces a request with all four fields
        // null.
        return ProductPriceAlertRequest(
                product_id = product_id,
                price = price,
                website_id = website_id,
                add_date = add_date
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductPriceAlertRequest?) {
        // Null is rejected rather than written; callers that need null output wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_id")
        nullableIntAdapter.toJson(writer, value_.product_id)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("website_id")
        nullableIntAdapter.toJson(writer, value_.website_id)
        writer.name("add_date")
        nullableStringAdapter.toJson(writer, value_.add_date)
        writer.endObject()
    }
}
