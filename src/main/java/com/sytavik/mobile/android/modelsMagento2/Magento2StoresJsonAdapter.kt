/*
 * Reads and writes Magento2Stores as a JSON object whose only recognized member is "stores". The
 * list adapter is requested from Moshi for the parameterized type List<Store>, so each element
 * goes through whatever Store adapter that Moshi instance supplies. Unknown names are skipped
 * while reading.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Magento2StoresJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Magento2Stores>() {
    private val options: JsonReader.Options = JsonReader.Options.of("stores")

    private val nullableListOfNullableStoreAdapter: JsonAdapter<List<Store?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Store::class.java),
            emptySet(), "stores")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("Magento2Stores").append(')')
    }

    override fun fromJson(reader: JsonReader): Magento2Stores {
        var stores: List<Store?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike the review request, a null or missing "stores" is accepted and leaves the
                // property null; if the key repeats, the last value wins.
                0 -> stores = nullableListOfNullableStoreAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Magento2Stores(
            stores = stores,
        )
    }

    override fun toJson(writer: JsonWriter, value: Magento2Stores?) {
        if (value == null) {
            // A null Magento2Stores itself is refused here; only the list inside may be null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stores")
        nullableListOfNullableStoreAdapter.toJson(writer, value.stores)
        writer.endObject()
    }
}
