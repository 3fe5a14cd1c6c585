/*
 * Converts MentenantaResponse to and from a two-key JSON object with Moshi. fromJson scans the
 * object, sends endpoint to a string adapter and maintenance to a boxed Boolean adapter, and
 * ignores any other key. toJson writes both keys in order. The adapters are resolved once in the
 * constructor and reused.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class MentenantaResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MentenantaResponse>() {

    /**
     * Index 0 is endpoint and index 1 is maintenance; the when in fromJson depends on this order.
     */
    private val options = JsonReader.Options
        .of("endpoint", "maintenance")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "endpoint")
    /**
     * Boolean::class.javaObjectType selects java.lang.Boolean, the boxed type that matches the
     * nullable Boolean? field.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "maintenance")

    override fun toString(): String =
        buildString(40) { append("GeneratedJsonAdapter(MentenantaResponse)") }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MentenantaResponse {
        reader.beginObject()
        var endpoint: String? = null
        var maintenance: Boolean? = null
        // For {"maintenance": true, "x": 1}, the loop sets maintenance to true, skips x with its
        // value, and leaves endpoint null.
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> endpoint = nullableStringAdapter.fromJson(reader)
                1 -> maintenance = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MentenantaResponse(
            endpoint = endpoint,
            maintenance = maintenance
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: MentenantaResponse?) {
        // Only the response itself must be non-null; null endpoint or maintenance values still go
        // through their adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("endpoint")
        nullableStringAdapter.toJson(writer, value_.endpoint)
        writer.name("maintenance")
        nullableBooleanAdapter.toJson(writer, value_.maintenance)
        writer.endObject()
    }
}
