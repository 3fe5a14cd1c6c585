/*
 * Converts NeighborStorePayload to and from a JSON object with the keys show_all_stores and
 * stores. fromJson reads each name/value pair in turn, uses the key's index in options to pick the
 * Boolean or list adapter obtained from Moshi at construction, and skips any other key. toJson
 * writes both keys in a fixed order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NeighborStorePayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NeighborStorePayload>() {
    /**
     * Key indices must match the when branches in fromJson: 0 is show_all_stores and 1 is stores.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "show_all_stores",
            "stores")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, kotlin.collections.emptySet(),
            "show_all_stores")

    /**
     * List elements are decoded by whatever adapter Moshi supplies for NeighbordStores.
     */
    private val nullableListOfNullableNeighbordStoresAdapter: JsonAdapter<List<NeighbordStores?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            NeighbordStores::class.java), kotlin.collections.emptySet(), "stores")

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("NeighborStorePayload").append(')')
        }

    override fun fromJson(reader: JsonReader): NeighborStorePayload {
        var show_all_stores: Boolean? = null
        var stores: List<NeighbordStores?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options. A repeated key overwrites the
            // earlier value, and a missing key leaves its field null.
            when (reader.selectName(options)) {
                0 -> show_all_stores = nullableBooleanAdapter.fromJson(reader)
                1 -> stores = nullableListOfNullableNeighbordStoresAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NeighborStorePayload(
                show_all_stores = show_all_stores,
                stores = stores
                )
    }

    override fun toJson(writer: JsonWriter, value_: NeighborStorePayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this order, whatever order fromJson met them in.
        writer.beginObject()
        writer.name("show_all_stores")
        nullableBooleanAdapter.toJson(writer, value_.show_all_stores)
        writer.name("stores")
        nullableListOfNullableNeighbordStoresAdapter.toJson(writer, value_.stores)
        writer.endObject()
    }
}
