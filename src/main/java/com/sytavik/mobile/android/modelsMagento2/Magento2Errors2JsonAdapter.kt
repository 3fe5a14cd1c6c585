/*
 * Converts Magento2Errors2 to and from a JSON object with the keys message and parameters, using
 * adapters obtained from the Moshi instance. Reading walks the object's keys once, keeps the last
 * value seen for each known key and leaves absent keys null. Writing always emits both keys in a
 * fixed order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Magento2Errors2JsonAdapter(moshi: Moshi) : JsonAdapter<Magento2Errors2>() {
    /**
     * Option indexes 0 and 1 match the when branches in fromJson, so reordering these names means
     * reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "parameters")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")
    /**
     * Each list element is read and written with whatever adapter Moshi resolves for
     * Magento2Errors2Param.
     */
    private val nullableListOfNullableMagento2Errors2ParamAdapter: JsonAdapter<List<Magento2Errors2Param?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Magento2Errors2Param::class.java),
            emptySet(), "parameters")

    /**
     * Capacity 37 is the exact length: 21 for the prefix, 15 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("Magento2Errors2").append(')')
    }

    override fun fromJson(reader: JsonReader): Magento2Errors2 {
        reader.beginObject()
        var message: String? = null
        var parameters: List<Magento2Errors2Param?>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = nullableStringAdapter.fromJson(reader)
                1 -> parameters =
                        nullableListOfNullableMagento2Errors2ParamAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader positioned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Magento2Errors2(
                message = message,
                parameters = parameters
        )
    }

    override fun toJson(writer: JsonWriter, value_: Magento2Errors2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("parameters")
        nullableListOfNullableMagento2Errors2ParamAdapter.toJson(writer, value_.parameters)
        writer.endObject()
    }
}
