/*
 * Converts between a Store and a JSON object with twenty-two snake_case keys, using Moshi. The
 * constructor resolves three delegate adapters once. fromJson walks the object's keys through a
 * fixed name table into local variables and then builds a Store. toJson writes the same keys in
 * the same order from the Store's properties. Every field is nullable, so no key is required.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The Moshi instance is used only by the field initializers below, so each delegate lookup happens
 * once, when this adapter is built.
 */
class StoreJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Store>() {
    /**
     * selectName returns a key's position in this list, so this order must match the numbered
     * branches in fromJson. For example, "store_id" is at position 19 and lands in branch 19.
     * Adding or reordering a name means renumbering its branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("active_cart", "address", "base_url", "email",
        "id", "is_active", "latitude", "longitude", "name", "phone", "program_saturday",
        "program_sunday", "program_week", "program_monday", "program_tuesday",
        "program_wednesday", "program_thursday", "program_friday", "retea_shop_url_key",
        "store_id", "url_key", "public_transport")

    /**
     * One Int? adapter serves active_cart, id, is_active and store_id. javaObjectType selects the
     * boxed Integer rather than primitive int, so JSON null can come back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "active_cart")

    /**
     * Shared by all seventeen String? fields, including latitude and longitude, which stay text
     * rather than numbers.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "address")

    /**
     * The parameterized type List<StorePublicTransport> makes Moshi return a list adapter that
     * hands each element to its adapter for StorePublicTransport.
     */
    private val nullableListOfNullableStorePublicTransportAdapter:
            JsonAdapter<List<StorePublicTransport>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, StorePublicTransport::class.java),
            emptySet(), "public_transport")

    /**
     * The capacity 27 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 5 for
     * "Store" and 1 for ")".
     */
    public override fun toString(): String = buildString(27) {
            append("GeneratedJsonAdapter(").append("Store").append(')') }

    /**
     * beginObject throws when the next token is not an object, JSON null included, so callers that
     * may meet null need a null-safe wrapper.
     */
    public override fun fromJson(reader: JsonReader): Store {
        // Locals start null, so any key absent from the input leaves that Store property null.
        var activeCart: Int? = null
        var address: String? = null
        var base_url: String? = null
        var email: String? = null
        var id: Int? = null
        var is_active: Int? = null
        var latitude: String? = null
        var longitude: String? = null
        var name: String? = null
        var phone: String? = null
        var program_saturday: String? = null
        var program_sunday: String? = null
        var program_week: String? = null
        var program_monday: String? = null
        var program_tuesday: String? = null
        var program_wednesday: String? = null
        var program_thursday: String? = null
        var program_friday: String? = null
        var retea_shop_url_key: String? = null
        var store_id: Int? = null
        var url_key: String? = null
        var public_transport: List<StorePublicTransport>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A matched key is consumed here and its branch reads the value. If a key repeats, the
            // later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                0 -> activeCart = this.nullableIntAdapter.fromJson(reader)
                1 -> address = this.nullableStringAdapter.fromJson(reader)
                2 -> base_url = this.nullableStringAdapter.fromJson(reader)
                3 -> email = this.nullableStringAdapter.fromJson(reader)
                4 -> id = this.nullableIntAdapter.fromJson(reader)
                5 -> is_active = this.nullableIntAdapter.fromJson(reader)
                6 -> latitude = this.nullableStringAdapter.fromJson(reader)
                7 -> longitude = this.nullableStringAdapter.fromJson(reader)
                8 -> name = this.nullableStringAdapter.fromJson(reader)
                9 -> phone = this.nullableStringAdapter.fromJson(reader)
                10 -> program_saturday = this.nullableStringAdapter.fromJson(reader)
                11 -> program_sunday = this.nullableStringAdapter.fromJson(reader)
                12 -> program_week = this.nullableStringAdapter.fromJson(reader)
                13 -> program_monday = this.nullableStringAdapter.fromJson(reader)
                14 -> program_tuesday = this.nullableStringAdapter.fromJson(reader)
                15 -> program_wednesday = this.nullableStringAdapter.fromJson(reader)
                16 -> program_thursday = this.nullableStringAdapter.fromJson(reader)
                17 -> program_friday = this.nullableStringAdapter.fromJson(reader)
                18 -> retea_shop_url_key = this.nullableStringAdapter.fromJson(reader)
                19 -> store_id = this.nullableIntAdapter.fromJson(reader)
                20 -> url_key = this.nullableStringAdapter.fromJson(reader)
                21 -> public_transport =
                    this.nullableListOfNullableStorePublicTransportAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name is not consumed by selectName. Both the name and its whole
                    // value must be skipped before the next key can be read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The Store is built only after the whole object is read, so keys may arrive in any order.
        return Store(
            active_cart = activeCart,
            address = address,
            base_url = base_url,
            email = email,
            id = id,
            is_active = is_active,
            latitude = latitude,
            longitude = longitude,
            name = name,
            phone = phone,
            program_saturday = program_saturday,
            program_sunday = program_sunday,
            program_week = program_week,
            program_monday = program_monday,
            program_tuesday = program_tuesday,
            program_wednesday = program_wednesday,
            program_thursday = program_thursday,
            program_friday = program_friday,
            retea_shop_url_key = retea_shop_url_key,
            store_id = store_id,
            url_key = url_key,
            public_transport = public_transport
        )
    }

    /**
     * Writes each property under the key fromJson reads it from, so the output reads back to the
     * same values.
     */
    public override fun toJson(writer: JsonWriter, value_: Store?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties still pass through their adapters. Whether the key then appears with
        // null or is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("active_cart")
        this.nullableIntAdapter.toJson(writer, value_.active_cart)
        writer.name("address")
        this.nullableStringAdapter.toJson(writer, value_.address)
        writer.name("base_url")
        this.nullableStringAdapter.toJson(writer, value_.base_url)
        writer.name("email")
        this.nullableStringAdapter.toJson(writer, value_.email)
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value_.id)
        writer.name("is_active")
        this.nullableIntAdapter.toJson(writer, value_.is_active)
        writer.name("latitude")
        this.nullableStringAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        this.nullableStringAdapter.toJson(writer, value_.longitude)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("phone")
        this.nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("program_saturday")
        this.nullableStringAdapter.toJson(writer, value_.program_saturday)
        writer.name("program_sunday")
        this.nullableStringAdapter.toJson(writer, value_.program_sunday)
        writer.name("program_week")
        this.nullableStringAdapter.toJson(writer, value_.program_week)
        writer.name("program_monday")
        this.nullableStringAdapter.toJson(writer, value_.program_monday)
        writer.name("program_tuesday")
        this.nullableStringAdapter.toJson(writer, value_.program_tuesday)
        writer.name("program_wednesday")
        this.nullableStringAdapter.toJson(writer, value_.program_wednesday)
        writer.name("program_thursday")
        this.nullableStringAdapter.toJson(writer, value_.program_thursday)
        writer.name("program_friday")
        this.nullableStringAdapter.toJson(writer, value_.program_friday)
        writer.name("retea_shop_url_key")
        this.nullableStringAdapter.toJson(writer, value_.retea_shop_url_key)
        writer.name("store_id")
        this.nullableIntAdapter.toJson(writer, value_.store_id)
        writer.name("url_key")
        this.nullableStringAdapter.toJson(writer, value_.url_key)
        writer.name("public_transport")
        this.nullableListOfNullableStorePublicTransportAdapter.toJson(writer, value_.public_transport)
        writer.endObject()
    }
}
