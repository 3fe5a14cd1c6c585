/*
 * Converts LinkedPayload to and from a JSON object with a single items key, using Moshi. fromJson
 * reads the object and passes the items array to a list-of-Product adapter. toJson writes the same
 * key back through that adapter.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class LinkedPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<LinkedPayload>() {
    private val options = JsonReader.Options.of("items")

    /**
     * Types.newParameterizedType builds List<Product> at runtime, because a class literal cannot
     * carry the element type.
     */
    private val nullableListOfProductAdapter = moshi.adapter<List<Product>?>(
        Types.newParameterizedType(List::class.java, Product::class.java), emptySet(), "items")


    override fun toString(): String =
        buildString(35) { append("GeneratedJsonAdapter(LinkedPayload)") }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): LinkedPayload {
        reader.beginObject()
        var products: List<Product>? = null
        // An absent items key leaves products null, and if the key repeats, the last array read
        // wins.
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> products = nullableListOfProductAdapter.fromJson(reader)
                -1 -> {
                    // Names outside options are dropped along with their values, so extra keys do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()
        return LinkedPayload(
                items = products
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: LinkedPayload?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        nullableListOfProductAdapter.toJson(writer, value.items)
        writer.endObject()
    }

}
