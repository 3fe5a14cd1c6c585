/*
 * Converts SelectedStoreInfoPayload to and from a JSON object with Moshi. fromJson matches each
 * key against the options table and sends its value to either the shared String adapter or the
 * list adapter. It keeps the results in locals until the object closes, then builds the payload.
 * toJson writes all twelve keys back in a fixed order through the same two adapters, which are
 * resolved once at construction.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SelectedStoreInfoPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<SelectedStoreInfoPayload>() {
    /**
     * Key order here fixes the indices that selectName returns, and it must match the when
     * branches in fromJson. Swapping "email" and "name" here alone would store an email as the
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "email",
            "image_url", "latitude", "longitude", "name", "phone", "public_transport",
            "schedule_saturday", "schedule_sunday", "schedule_week", "store_id")

    /**
     * One adapter serves all eleven String properties, even though the lookup is labelled with
     * "address".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "address")

    /**
     * Built from a parameterized List<PublicTransport> type, so Moshi supplies a collection
     * adapter that hands each element to the adapter it holds for PublicTransport.
     */
    private val nullableListOfNullablePublicTransportAdapter:
            JsonAdapter<List<PublicTransport?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PublicTransport::class.java),
            emptySet(), "public_transport")

    override fun toString(): String = "GeneratedJsonAdapter(SelectedStoreInfoPayload)"

    override fun fromJson(reader: JsonReader): SelectedStoreInfoPayload {
        // Each property starts as null, so a key missing from the JSON leaves it null rather than
        // failing.
        var address: String? = null
        var email: String? = null
        var image_url: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var name: String? = null
        var phone: String? = null
        var public_transport: List<PublicTransport?>? = null
        var schedule_saturday: String? = null
        var schedule_sunday: String? = null
        var schedule_week: String? = null
        var store_id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unlisted key. A repeated
            // key overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> address = nullableStringAdapter.fromJson(reader)
                1 -> email = nullableStringAdapter.fromJson(reader)
                2 -> image_url = nullableStringAdapter.fromJson(reader)
                3 -> latitude = nullableStringAdapter.fromJson(reader)
                4 -> longitude = nullableStringAdapter.fromJson(reader)
                5 -> name = nullableStringAdapter.fromJson(reader)
                6 -> phone = nullableStringAdapter.fromJson(reader)
                7 -> public_transport = nullableListOfNullablePublicTransportAdapter.fromJson(reader)
                8 -> schedule_saturday = nullableStringAdapter.fromJson(reader)
                9 -> schedule_sunday = nullableStringAdapter.fromJson(reader)
                10 -> schedule_week = nullableStringAdapter.fromJson(reader)
                11 -> store_id = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The payload is built only after endObject succeeds, so an exception during reading
        // yields no partial payload.
        return SelectedStoreInfoPayload(
                address = address,
                email = email,
                image_url = image_url,
                latitude = latitude,
                longitude = longitude,
                name = name,
                phone = phone,
                public_transport = public_transport,
                schedule_saturday = schedule_saturday,
                schedule_sunday = schedule_sunday,
                schedule_week = schedule_week,
                store_id = store_id
        )
    }

    override fun toJson(writer: JsonWriter, value_: SelectedStoreInfoPayload?) {
        // Null payloads are rejected rather than written as JSON null; the message points callers
        // to nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order whether or not their values are null; the member
        // adapters and the writer decide how nulls appear.
        writer.beginObject()
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.image_url)
        writer.name("latitude")
        nullableStringAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableStringAdapter.toJson(writer, value_.longitude)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("public_transport")
        nullableListOfNullablePublicTransportAdapter.toJson(writer, value_.public_transport)
        writer.name("schedule_saturday")
        nullableStringAdapter.toJson(writer, value_.schedule_saturday)
        writer.name("schedule_sunday")
        nullableStringAdapter.toJson(writer, value_.schedule_sunday)
        writer.name("schedule_week")
        nullableStringAdapter.toJson(writer, value_.schedule_week)
        writer.name("store_id")
        nullableStringAdapter.toJson(writer, value_.store_id)
        writer.endObject()
    }
}
