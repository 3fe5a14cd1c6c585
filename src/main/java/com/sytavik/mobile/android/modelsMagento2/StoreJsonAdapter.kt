/*
 * Converts Store to and from JSON field by field with Moshi. The constructor resolves one delegate
 * adapter per property type, and fields of the same type share it. fromJson maps each incoming key
 * to an index through a fixed options table, decodes the value with the matching delegate, and
 * builds a Store when the object closes. toJson walks the properties in the same order and writes
 * each name with its value.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The moshi parameter is not stored; it is used only while the delegate adapters below are
 * resolved at construction.
 */
class StoreJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Store>() {
    /**
     * The order of the keys is what fromJson relies on: selectName returns a key's position, so
     * "carrier_links" gives 0, "city" gives 1 and "use_default_carrier_config" gives 18. Inserting
     * or reordering a name shifts every branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carrier_links",
            "city",
            "contact_name", "country_id", "description", "email", "enabled",
            "extension_attributes",
            "fax", "latitude", "longitude", "name", "phone", "postcode", "region", "region_id",
            "source_code",
            "street", "use_default_carrier_config")

    /**
     * Built as a parameterized List<CarrierLink> type so Moshi decodes each element with its
     * CarrierLink adapter; Kotlin nullability of the list and its elements is not part of this
     * Java type.
     */
    private val nullableListOfNullableCarrierLinkAdapter:
            JsonAdapter<List<CarrierLink?>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            CarrierLink::class.java), emptySet(), "carrier_links")

    /**
     * This one adapter serves all twelve string fields, so changing it changes how each of them is
     * read and written.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "city")

    /**
     * The boxed java.lang.Boolean type, not the primitive, gives an adapter that accepts JSON null
     * as a null property; enabled and use_default_carrier_config share it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    private val nullableExtensionAttributesAdapter: JsonAdapter<ExtensionAttributes?> =
            moshi.adapter(ExtensionAttributes::class.java, emptySet(), "extension_attributes")

    /**
     * Shared by latitude and longitude, boxed for the same null handling.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    /**
     * Boxed Int for region_id; Moshi's integer reading rejects a fractional number there instead
     * of truncating it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "region_id")

    override fun toString(): String {
        // 27 is the exact length of "GeneratedJsonAdapter(Store)" (21 + 5 + 1), so the builder
        // never has to grow.
        val result = 27
        return StringBuilder(result).
        append("GeneratedJsonAdapter(").
        append("Store").append(')').toString()
    }

    /**
     * Each property starts null and stays null if its key is absent or its value is JSON null, so
     * even {} yields a Store. If a key appears twice, the later value wins.
     */
    override fun fromJson(reader: JsonReader): Store? {
        var carrier_links: List<CarrierLink?>? = null
        var city: String? = null
        var contact_name: String? = null
        var country_id: String? = null
        var description: String? = null
        var email: String? = null
        var enabled: Boolean? = null
        var extension_attributes: ExtensionAttributes? = null
        var fax: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var name: String? = null
        var phone: String? = null
        var postcode: String? = null
        var region: String? = null
        var region_id: Int? = null
        var source_code: String? = null
        var street: String? = null
        var use_default_carrier_config: Boolean? = null

        // Throws unless the next token starts an object; a bare JSON null needs a nullSafe()
        // wrapper.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a known name and returns its options index; an unknown name is
            // left unread and gives -1.
            when (reader.selectName(options)) {
                0 -> carrier_links = nullableListOfNullableCarrierLinkAdapter.fromJson(reader)
                1 -> city = nullableStringAdapter.fromJson(reader)
                2 -> contact_name = nullableStringAdapter.fromJson(reader)
                3 -> country_id = nullableStringAdapter.fromJson(reader)
                4 -> description = nullableStringAdapter.fromJson(reader)
                5 -> email = nullableStringAdapter.fromJson(reader)
                6 -> enabled = nullableBooleanAdapter.fromJson(reader)
                7 -> extension_attributes = nullableExtensionAttributesAdapter.fromJson(reader)
                8 -> fax = nullableStringAdapter.fromJson(reader)
                9 -> latitude = nullableDoubleAdapter.fromJson(reader)
                10 -> longitude = nullableDoubleAdapter.fromJson(reader)
                11 -> name = nullableStringAdapter.fromJson(reader)
                12 -> phone = nullableStringAdapter.fromJson(reader)
                13 -> postcode = nullableStringAdapter.fromJson(reader)
                14 -> region = nullableStringAdapter.fromJson(reader)
                15 -> region_id = nullableIntAdapter.fromJson(reader)
                16 -> source_code = nullableStringAdapter.fromJson(reader)
                17 -> street = nullableStringAdapter.fromJson(reader)
                18 -> use_default_carrier_config = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // The name and its value are both skipped so the reader stays aligned on the
                    // next key, and extra keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object.
        reader.endObject()
        return Store(carrier_links = carrier_links,
                city = city,
                contact_name = contact_name,
                country_id = country_id,
                description = description,
                email = email,
                enabled = enabled,
                extension_attributes = extension_attributes,
                fax = fax,
                latitude = latitude,
                longitude = longitude,
                name = name,
                phone = phone,
                postcode = postcode,
                region = region,
                region_id = region_id,
                source_code = source_code,
                street = street,
                use_default_carrier_config = use_default_carrier_config)
    }

    override fun toJson(writer: JsonWriter, value_: Store?) {
        // A null Store throws rather than writing JSON null; callers who need that wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("""value_ was null! Wrap in .nullSafe() to write nullable values.""".trimMargin())
        }
        writer.beginObject()
        writer.name("carrier_links")
        // Null properties pass through as JSON null; whether the key still appears depends on the
        // writer's serializeNulls setting.
        nullableListOfNullableCarrierLinkAdapter.toJson(writer, value_.carrier_links)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("contact_name")
        nullableStringAdapter.toJson(writer, value_.contact_name)
        writer.name("country_id")
        nullableStringAdapter.toJson(writer, value_.country_id)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("extension_attributes")
        nullableExtensionAttributesAdapter.toJson(writer, value_.extension_attributes)
        writer.name("fax")
        nullableStringAdapter.toJson(writer, value_.fax)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("postcode")
        nullableStringAdapter.toJson(writer, value_.postcode)
        writer.name("region")
        nullableStringAdapter.toJson(writer, value_.region)
        writer.name("region_id")
        nullableIntAdapter.toJson(writer, value_.region_id)
        writer.name("source_code")
        nullableStringAdapter.toJson(writer, value_.source_code)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value_.street)
        writer.name("use_default_carrier_config")
        nullableBooleanAdapter.toJson(writer, value_.use_default_carrier_config)

        writer.endObject()
    }
}
