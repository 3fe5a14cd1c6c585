/*
 * Reads and writes AllShopsPayload as a JSON object with a single "shops" key. The list is handled
 * by one adapter, unknown keys are skipped, and a missing key gives null shops.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AllShopsPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<AllShopsPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("shops")

    /**
     * Types.newParameterizedType builds List<Shop> so Moshi resolves an adapter for the element
     * type instead of a raw List.
     */
    private val nullableListOfNullableShopAdapter: JsonAdapter<List<Shop?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Shop::class.java),
            emptySet(), "shops")

    override fun toString(): String = "GeneratedJsonAdapter(AllShopsPayload)"
    override fun fromJson(reader: JsonReader): AllShopsPayload {
        var shops: List<Shop?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // If "shops" appears twice, the later list replaces the earlier one.
                0 -> shops = this.nullableListOfNullableShopAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A payload with no "shops" key still parses, with shops left null.
        return AllShopsPayload(
            shops = shops,
        )
    }

    /**
     * Passing null throws here rather than writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: AllShopsPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shops")
        this.nullableListOfNullableShopAdapter.toJson(writer, value_.shops)
        writer.endObject()
    }
}
