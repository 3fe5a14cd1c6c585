/*
 * Converts Magento2StreetItem to and from a flat JSON object with nine members. fromJson reads the
 * names in any order into local variables, matches each by its index in options, and builds the
 * item only after endObject. toJson writes all nine names in one fixed order. Three shared
 * adapters handle the fields, all taken from the Moshi instance given to the constructor: one for
 * the nested City, one for the three Int members and one for the five String members. No member is
 * required.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Magento2StreetItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Magento2StreetItem>() {
    /**
     * selectName returns indexes 0 to 8 in this order, and the when branches in fromJson rely on
     * it. Adding or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city", "city_id",
        "country_id", "entity_id", "external_id", "external_street_type", "name", "postal_code",
        "type")

    private val nullableCityAdapter: JsonAdapter<Magento2StreetItem.City?> =
        moshi.adapter(Magento2StreetItem.City::class.java, emptySet(), "city")

    /**
     * javaObjectType asks for the boxed Integer type to match Int?. The same adapter also reads
     * entity_id and external_id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "city_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "country_id")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("Magento2StreetItem").append(')')
    }

    override fun fromJson(reader: JsonReader): Magento2StreetItem {
        var city: Magento2StreetItem.City? = null
        var city_id: Int? = null
        var country_id: String? = null
        var entity_id: Int? = null
        var external_id: Int? = null
        var external_street_type: String? = null
        var name: String? = null
        var postal_code: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"name":"Main","zip":"1"}, "name" gives 6 and sets name, while "zip" gives -1
            // and its value is skipped. All other fields stay null, and a repeated key overwrites
            // its earlier value.
            when (reader.selectName(options)) {
                0 -> city = nullableCityAdapter.fromJson(reader)
                1 -> city_id = nullableIntAdapter.fromJson(reader)
                2 -> country_id = nullableStringAdapter.fromJson(reader)
                3 -> entity_id = nullableIntAdapter.fromJson(reader)
                4 -> external_id = nullableIntAdapter.fromJson(reader)
                5 -> external_street_type = nullableStringAdapter.fromJson(reader)
                6 -> name = nullableStringAdapter.fromJson(reader)
                7 -> postal_code = nullableStringAdapter.fromJson(reader)
                8 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object before construction makes sure the whole object has been consumed, so
        // the reader is left after it.
        reader.endObject()
        return Magento2StreetItem(
            city = city,
            city_id = city_id,
            country_id = country_id,
            entity_id = entity_id,
            external_id = external_id,
            external_street_type = external_street_type,
            name = name,
            postal_code = postal_code,
            type = type,
        )
    }

    override fun toJson(writer: JsonWriter, value: Magento2StreetItem?) {
        // Only a non-null item can be written; nullable callers need nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is passed to its adapter even when null, in the same order as the options
        // list.
        writer.beginObject()
        writer.name("city")
        nullableCityAdapter.toJson(writer, value.city)
        writer.name("city_id")
        nullableIntAdapter.toJson(writer, value.city_id)
        writer.name("country_id")
        nullableStringAdapter.toJson(writer, value.country_id)
        writer.name("entity_id")
        nullableIntAdapter.toJson(writer, value.entity_id)
        writer.name("external_id")
        nullableIntAdapter.toJson(writer, value.external_id)
        writer.name("external_street_type")
        nullableStringAdapter.toJson(writer, value.external_street_type)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("postal_code")
        nullableStringAdapter.toJson(writer, value.postal_code)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
