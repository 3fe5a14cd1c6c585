/*
 * Converts DeleteAddressRequest to and from a JSON object with the keys address_type and id.
 * fromJson scans the object into local variables and then builds the request. toJson always writes
 * both keys in that order, including a null address_type.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteAddressRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeleteAddressRequest>() {
    /**
     * The position of each key here is the index that selectName returns in fromJson, so 0 means
     * address_type and 1 means id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address_type",
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "address_type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "id")

    override fun toString(): String = "GeneratedJsonAdapter(DeleteAddressRequest)"

    override fun fromJson(reader: JsonReader): DeleteAddressRequest {
        var address_type: String? = null
        var id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> address_type = nullableStringAdapter.fromJson(reader)
                // A JSON null for id fails at once because id is a non-null Int, while a JSON null
                // for address_type is simply kept.
                1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            }
        }
        reader.endObject()
        // An object that never contained id throws missingProperty here, and an absent
        // address_type stays null.
        return DeleteAddressRequest(
            address_type = address_type,
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeleteAddressRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address_type")
        nullableStringAdapter.toJson(writer, value.address_type)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
