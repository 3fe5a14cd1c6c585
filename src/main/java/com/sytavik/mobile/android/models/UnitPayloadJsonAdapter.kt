/*
 * Reads and writes the single "products" key of a UnitPayload object through Moshi. The map
 * contents go to a delegate adapter obtained from the supplied Moshi in the constructor. Any other
 * key is skipped, and a missing key leaves products null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class UnitPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<UnitPayload>() {

    private val options: JsonReader.Options = JsonReader.Options.of("products")
    private val nullableMapOfStringNullableProductUnitAdapter: JsonAdapter<Map<String, ProductUnit?>?>

    override fun toString(): String {
        return "GeneratedJsonAdapter(UnitPayload)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UnitPayload {
        reader.beginObject()
        var __products: Map<String, ProductUnit?>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here gives a null map, and if "products" appears more than once, the
                // last one wins.
                0 -> __products = nullableMapOfStringNullableProductUnitAdapter.fromJson(reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UnitPayload(
            products = __products
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: UnitPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("products")
        nullableMapOfStringNullableProductUnitAdapter.toJson(writer, value_.products)
        writer.endObject()
    }

    init {
        // JSON object names become the String keys, and each value is decoded by whatever adapter
        // Moshi supplies for ProductUnit.
        nullableMapOfStringNullableProductUnitAdapter = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, ProductUnit::class.java), emptySet(), "products")
    }
}
