/*
 * Converts AvailabilityStatusCos to and from a JSON object with a single stock key, delegating the
 * value to the Moshi adapter for StockCos.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AvailabilityStatusCosJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AvailabilityStatusCos>() {
    private val options: JsonReader.Options = JsonReader.Options.of("stock")

    private val nullableStockCosAdapter: JsonAdapter<StockCos?> = moshi.adapter<StockCos?>(StockCos::class.java,
            emptySet(), "stock")

    /**
     * 43 = 21-character prefix + 21-character class name + closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("AvailabilityStatusCos").append(')') }

    /**
     * An empty object, or one holding only unknown keys, yields an AvailabilityStatusCos whose
     * stock is null.
     */
    override fun fromJson(reader: JsonReader): AvailabilityStatusCos {
        var stock: StockCos? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> stock = nullableStockCosAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AvailabilityStatusCos(
                stock = stock
        )
    }

    override fun toJson(writer: JsonWriter, value_: AvailabilityStatusCos?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // stock is always written, so the output object has exactly this one key, subject to the
        // writer's null-serialization setting.
        writer.beginObject()
        writer.name("stock")
        nullableStockCosAdapter.toJson(writer, value_.stock)
        writer.endObject()
    }
}
