/*
 * Converts Magento2AddToCartDededealRequest.Dededeal to and from a JSON object with a single
 * entity_id key, using the Int adapter Moshi supplies. fromJson walks the object's keys, keeps the
 * last entity_id value, skips any other key, and builds the object only after endObject. toJson
 * writes the same single key.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Magento2AddToCartDededealRequest_DededealJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Magento2AddToCartDededealRequest.Dededeal>() {
    /**
     * selectName returns 0 for entity_id and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entity_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "entity_id")

    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("Magento2AddToCartDededealRequest.Dededeal").append(')')
    }

    override fun fromJson(reader: JsonReader): Magento2AddToCartDededealRequest.Dededeal {
        // Stays null until the key is read, so a missing key can be told apart.
        var entity_id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    entity_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entity_id",
                        "entity_id", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {} throws missingProperty, while {"entity_id":5,"x":1} yields entity_id 5 because x is
        // skipped.
        return Magento2AddToCartDededealRequest.Dededeal(
            entity_id = entity_id ?: throw Util.missingProperty("entity_id", "entity_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Magento2AddToCartDededealRequest.Dededeal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entity_id")
        intAdapter.toJson(writer, value_.entity_id)
        writer.endObject()
    }
}
