/*
 * Reads and writes AlternativePayload as a JSON object with a single "items" key. The list of
 * products is delegated to one adapter, unknown keys are skipped, and a missing key gives null
 * items.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AlternativePayloadJsonAdapter(moshi: Moshi) : JsonAdapter<AlternativePayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    /**
     * The parameterized List<Product> type lets Moshi pick the Product adapter for each element.
     */
    private val nullableListOfProductAdapter: JsonAdapter<List<Product>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java),
            emptySet(), "items")

    override fun toString(): String = "GeneratedJsonAdapter(AlternativePayload)"
    override fun fromJson(reader: JsonReader): AlternativePayload {
        var items: List<Product>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A repeated "items" key overwrites the earlier list. Other names reach the -1
                // branch and are skipped.
                0 -> items = this.nullableListOfProductAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without "items", such as {}, yields AlternativePayload with items null.
        return AlternativePayload(
            items = items,
        )
    }

    /**
     * A null value_ throws; wrapping the adapter with nullSafe() is the way to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: AlternativePayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        this.nullableListOfProductAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
