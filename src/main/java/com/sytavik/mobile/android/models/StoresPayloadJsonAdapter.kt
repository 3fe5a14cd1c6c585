/*
 * Reads and writes the JSON object that carries the "stores" array. The single key is matched
 * through a one-entry name table. Each array element is handed to Moshi's adapter for Store,
 * resolved once at construction. Any other key is skipped, so extra top-level fields in a response
 * do not break parsing.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StoresPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoresPayload>() {
    /**
     * With one entry, selectName returns 0 for "stores" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stores")

    /**
     * Moshi builds the list adapter from the parameterized type List<Store>.
     */
    private val nullableListOfNullableStoreAdapter: JsonAdapter<List<Store>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Store::class.java), emptySet(),
            "stores")

    /**
     * 35 = 21 prefix characters + 13 for "StoresPayload" + 1 for ")".
     */
    public override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("StoresPayload").append(')') }

    public override fun fromJson(reader: JsonReader): StoresPayload {
        var stores: List<Store>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> stores = this.nullableListOfNullableStoreAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "stores" is absent, the payload is built with a null list rather than an empty one.
        return StoresPayload(
            stores = stores
        )
    }

    public override fun toJson(writer: JsonWriter, value_: StoresPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stores")
        // The whole list, and each Store inside it, is written through the delegate resolved in
        // the constructor.
        this.nullableListOfNullableStoreAdapter.toJson(writer, value_.stores)
        writer.endObject()
    }
}
