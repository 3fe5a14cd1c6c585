/*
 * Reads and writes SelectedStorePayload as a JSON object with one "store" key, passing the nested
 * value to the adapter that Moshi resolves for Store.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SelectedStorePayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<SelectedStorePayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("store")

    private val nullableStoreAdapter: JsonAdapter<Store?> = moshi.adapter(Store::class.java,
            emptySet(), "store")

    override fun toString(): String = "GeneratedJsonAdapter(SelectedStorePayload)"

    override fun fromJson(reader: JsonReader): SelectedStorePayload {
        // Stays null when the "store" key is absent. Other keys are skipped, and a repeated
        // "store" key keeps the last value.
        var store: Store? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> store = nullableStoreAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SelectedStorePayload(
                store = store
        )
    }

    override fun toJson(writer: JsonWriter, value_: SelectedStorePayload?) {
        // Null payloads are rejected with the nullSafe() hint rather than written. A null store
        // inside a payload is still passed to the Store adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("store")
        nullableStoreAdapter.toJson(writer, value_.store)
        writer.endObject()
    }
}
