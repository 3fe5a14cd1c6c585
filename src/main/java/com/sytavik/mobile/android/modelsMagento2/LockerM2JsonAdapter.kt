/*
 * Converts locker JSON objects to LockerM2 and back through Moshi's streaming reader and writer.
 * The constructor asks the given Moshi instance for one adapter per value type, and both fromJson
 * and toJson hand every field to those shared adapters. fromJson walks the object's keys, matches
 * each against the options table by position, holds the values in locals and builds the model only
 * after the object closes. toJson writes the same 25 keys back in table order. The options list
 * and the when branches must stay in step, because a name's position is what picks its variable.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LockerM2JsonAdapter(moshi: Moshi) : JsonAdapter<LockerM2>() {
    /**
     * Names are matched by position: "address" is 0, "latitude" is 9 and "shipping_method" is 24,
     * the same numbers the fromJson branches use. A new key must be appended here and given a
     * branch with its new index; reordering this list would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address",
            "appliv_locker_id", "address_id", "county_id", "delivery_time", "entity_id", "icon",
            "is_favorite", "is_available", "latitude", "locality", "longitude", "max_height",
            "max_length", "max_width", "name", "program_friday", "program_monday",
            "program_saturday", "program_sunday", "program_thursday", "program_tuesday",
            "program_wednesday", "schedule", "shipping_method")

    /**
     * One string adapter serves all 14 string fields even though it is requested under the name
     * "address"; that name only labels the lookup and does not limit which fields may use it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "address")

    /**
     * javaObjectType asks for the boxed Integer type, so the field can be null; this adapter reads
     * address_id, county_id and entity_id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "address_id")

    /**
     * Boxed Boolean adapter shared by is_favorite and is_available.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_favorite")

    /**
     * Boxed Double adapter shared by latitude, longitude, max_height, max_length and max_width.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    /**
     * Typed like the model (List<LockerScheduleM2>?); Moshi still lets the list and its entries be null.
     */
    private val nullableListOfNullableLockerScheduleM2Adapter:
            JsonAdapter<List<LockerScheduleM2>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            LockerScheduleM2::class.java), emptySet(), "schedule")

    /**
     * The capacity of 30 is the exact length of the label: 21 characters of prefix, 8 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("LockerM2").append(')')
    }

    override fun fromJson(reader: JsonReader): LockerM2 {
        // Every field starts as null, so a key missing from the input stays null in the model, and
        // a key that appears twice keeps the value read last.
        var address: String? = null
        var appliv_locker_id: String? = null
        var address_id: Int? = null
        var county_id: Int? = null
        var delivery_time: String? = null
        var entity_id: Int? = null
        var icon: String? = null
        var is_favorite: Boolean? = null
        var is_available: Boolean? = null
        var latitude: Double? = null
        var locality: String? = null
        var longitude: Double? = null
        var max_height: Double? = null
        var max_length: Double? = null
        var max_width: Double? = null
        var name: String? = null
        var program_friday: String? = null
        var program_monday: String? = null
        var program_saturday: String? = null
        var program_sunday: String? = null
        var program_thursday: String? = null
        var program_tuesday: String? = null
        var program_wednesday: String? = null
        var schedule: List<LockerScheduleM2>? = null
        var shipping_method: String? = null
        // beginObject throws if the next token is not an object, so an array or a bare value fails
        // here before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index in options, or -1 for a name not listed; for
            // example "latitude" yields 9 and is read by the double adapter. A value of the wrong
            // JSON type makes the adapter throw and ends the whole read.
            when (reader.selectName(options)) {
                0 -> address = nullableStringAdapter.fromJson(reader)
                1 -> appliv_locker_id = nullableStringAdapter.fromJson(reader)
                2 -> address_id = nullableIntAdapter.fromJson(reader)
                3 -> county_id = nullableIntAdapter.fromJson(reader)
                4 -> delivery_time = nullableStringAdapter.fromJson(reader)
                5 -> entity_id = nullableIntAdapter.fromJson(reader)
                6 -> icon = nullableStringAdapter.fromJson(reader)
                7 -> is_favorite = nullableBooleanAdapter.fromJson(reader)
                8 -> is_available = nullableBooleanAdapter.fromJson(reader)
                9 -> latitude = nullableDoubleAdapter.fromJson(reader)
                10 -> locality = nullableStringAdapter.fromJson(reader)
                11 -> longitude = nullableDoubleAdapter.fromJson(reader)
                12 -> max_height = nullableDoubleAdapter.fromJson(reader)
                13 -> max_length = nullableDoubleAdapter.fromJson(reader)
                14 -> max_width = nullableDoubleAdapter.fromJson(reader)
                15 -> name = nullableStringAdapter.fromJson(reader)
                16 -> program_friday = nullableStringAdapter.fromJson(reader)
                17 -> program_monday = nullableStringAdapter.fromJson(reader)
                18 -> program_saturday = nullableStringAdapter.fromJson(reader)
                19 -> program_sunday = nullableStringAdapter.fromJson(reader)
                20 -> program_thursday = nullableStringAdapter.fromJson(reader)
                21 -> program_tuesday = nullableStringAdapter.fromJson(reader)
                22 -> program_wednesday = nullableStringAdapter.fromJson(reader)
                23 -> schedule = nullableListOfNullableLockerScheduleM2Adapter.fromJson(reader)
                24 -> shipping_method = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both calls are needed: skipName drops the unknown key and skipValue drops
                    // its whole value, nested objects included, so extra fields are ignored rather
                    // than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace; the model is built only once the whole object has
        // been read.
        reader.endObject()
        // All 25 values are passed exactly as read, with no defaults or checks, so any nulls go
        // straight into the model.
        return LockerM2(
                address = address,
                appliv_locker_id = appliv_locker_id,
                address_id = address_id,
                county_id = county_id,
                delivery_time = delivery_time,
                entity_id = entity_id,
                icon = icon,
                is_favorite = is_favorite,
                is_available = is_available,
                latitude = latitude,
                locality = locality,
                longitude = longitude,
                max_height = max_height,
                max_length = max_length,
                max_width = max_width,
                name = name,
                program_friday = program_friday,
                program_monday = program_monday,
                program_saturday = program_saturday,
                program_sunday = program_sunday,
                program_thursday = program_thursday,
                program_tuesday = program_tuesday,
                program_wednesday = program_wednesday,
                schedule = schedule,
                shipping_method = shipping_method
        )
    }

    /**
     * Writes all 25 names in the same order as the options table. Whether null fields appear in
     * the output is decided by the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: LockerM2?) {
        // Only non-null objects are handled here, matching fromJson, which never returns null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("appliv_locker_id")
        nullableStringAdapter.toJson(writer, value_.appliv_locker_id)
        writer.name("address_id")
        nullableIntAdapter.toJson(writer, value_.address_id)
        writer.name("county_id")
        nullableIntAdapter.toJson(writer, value_.county_id)
        writer.name("delivery_time")
        nullableStringAdapter.toJson(writer, value_.delivery_time)
        writer.name("entity_id")
        nullableIntAdapter.toJson(writer, value_.entity_id)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("is_favorite")
        nullableBooleanAdapter.toJson(writer, value_.is_favorite)
        writer.name("is_available")
        nullableBooleanAdapter.toJson(writer, value_.is_available)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("locality")
        nullableStringAdapter.toJson(writer, value_.locality)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("max_height")
        nullableDoubleAdapter.toJson(writer, value_.max_height)
        writer.name("max_length")
        nullableDoubleAdapter.toJson(writer, value_.max_length)
        writer.name("max_width")
        nullableDoubleAdapter.toJson(writer, value_.max_width)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("program_friday")
        nullableStringAdapter.toJson(writer, value_.program_friday)
        writer.name("program_monday")
        nullableStringAdapter.toJson(writer, value_.program_monday)
        writer.name("program_saturday")
        nullableStringAdapter.toJson(writer, value_.program_saturday)
        writer.name("program_sunday")
        nullableStringAdapter.toJson(writer, value_.program_sunday)
        writer.name("program_thursday")
        nullableStringAdapter.toJson(writer, value_.program_thursday)
        writer.name("program_tuesday")
        nullableStringAdapter.toJson(writer, value_.program_tuesday)
        writer.name("program_wednesday")
        nullableStringAdapter.toJson(writer, value_.program_wednesday)
        writer.name("schedule")
        nullableListOfNullableLockerScheduleM2Adapter.toJson(writer, value_.schedule)
        writer.name("shipping_method")
        nullableStringAdapter.toJson(writer, value_.shipping_method)
        writer.endObject()
    }
}
