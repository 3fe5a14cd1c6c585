/*
 * Converts PublicTransport to and from a JSON object with Moshi, one key per property. fromJson
 * matches keys through the options table, collects values into locals and builds the object after
 * the closing brace. toJson writes all seven keys in fixed order. Both directions share one
 * nullable string adapter, so every value is a JSON string or null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PublicTransportJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PublicTransport>() {
    /**
     * The position in this list is the index selectName returns, so it must stay in step with the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item_1", "item_2",
            "item_3", "item_4", "item_5", "item_6", "item_7")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "item_1")

    /**
     * Capacity 37 is the label's exact length: a 21-character prefix, 15 for the type name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
            
            append("GeneratedJsonAdapter(").append("PublicTransport").append(')')
        
    }

    override fun fromJson(reader: JsonReader): PublicTransport {
        reader.beginObject()
        var item_1: String? = null
        var item_2: String? = null
        var item_3: String? = null
        var item_4: String? = null
        var item_5: String? = null
        var item_6: String? = null
        var item_7: String? = null
        while (reader.hasNext()) {
            // Keys absent from the input leave their local null, and a repeated key keeps its last
            // value. For {"item_2":"x","foo":1}, index 1 sets item_2 and foo gives -1 and is
            // skipped, so only item_2 is non-null.
            when (reader.selectName(options)) {
                0 -> item_1 = nullableStringAdapter.fromJson(reader)
                1 -> item_2 = nullableStringAdapter.fromJson(reader)
                2 -> item_3 = nullableStringAdapter.fromJson(reader)
                3 -> item_4 = nullableStringAdapter.fromJson(reader)
                4 -> item_5 = nullableStringAdapter.fromJson(reader)
                5 -> item_6 = nullableStringAdapter.fromJson(reader)
                6 -> item_7 = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PublicTransport(
            item_1 = item_1,
            item_2 = item_2,
            item_3 = item_3,
            item_4 = item_4,
            item_5 = item_5,
            item_6 = item_6,
            item_7 = item_7
        )
    }

    override fun toJson(writer: JsonWriter, value_: PublicTransport?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_1")
        // Null properties are written as JSON null, so whether the key appears in the output
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.item_1)
        writer.name("item_2")
        nullableStringAdapter.toJson(writer, value_.item_2)
        writer.name("item_3")
        nullableStringAdapter.toJson(writer, value_.item_3)
        writer.name("item_4")
        nullableStringAdapter.toJson(writer, value_.item_4)
        writer.name("item_5")
        nullableStringAdapter.toJson(writer, value_.item_5)
        writer.name("item_6")
        nullableStringAdapter.toJson(writer, value_.item_6)
        writer.name("item_7")
        nullableStringAdapter.toJson(writer, value_.item_7)
        writer.endObject()
    }
}
