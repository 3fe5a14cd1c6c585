/*
 * Reads and writes OverviewRequest as a JSON object whose only key, payment, holds a
 * string-to-string map or null. The map adapter is built once from a parameterized Map<String,
 * String> type, so Moshi keeps both the key and value types. fromJson skips every other key, and
 * toJson always writes payment.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OverviewRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OverviewRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payment")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "payment")

    /**
     * Capacity 37 equals 21 prefix characters, 15 for OverviewRequest and one parenthesis.
     */
    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("OverviewRequest").append(')') }

    public override fun fromJson(reader: JsonReader): OverviewRequest {
        var payment: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null and a missing payment key both yield a null map.
                0 -> payment = this.nullableMapOfStringStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the entire value, nested objects included, so the loop
                    // continues at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OverviewRequest(
            payment = payment,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: OverviewRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment")
        this.nullableMapOfStringStringAdapter.toJson(writer, value_.payment)
        writer.endObject()
    }
}
