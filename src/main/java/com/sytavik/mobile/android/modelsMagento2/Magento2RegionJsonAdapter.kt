/*
 * Converts Magento2Region to and from a JSON object with Moshi. fromJson maps each name to a field
 * by its index in options. It passes each value to a child adapter built once in the constructor,
 * then builds the data class after endObject. toJson writes the four names in a fixed order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Magento2RegionJsonAdapter(moshi: Moshi) : JsonAdapter<Magento2Region>() {
    /**
     * Indices here must match the when branches in fromJson: 0 is extension_attributes and 3 is
     * region_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("extension_attributes", "region",
            "region_code", "region_id")

    private val nullableUserExtensionAttributesAdapter: JsonAdapter<UserExtensionAttributes?> =
            moshi.adapter<UserExtensionAttributes?>(UserExtensionAttributes::class.java, emptySet(),
            "extension_attributes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "region")

    /**
     * javaObjectType gives the boxed Integer, so a JSON null yields null rather than failing as a
     * primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "region_id")

    /**
     * Capacity 36 is the exact length: 21 prefix characters, 14 for Magento2Region and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("Magento2Region").append(')') }

    override fun fromJson(reader: JsonReader): Magento2Region {
        // Fields absent from the JSON stay null, and a repeated name keeps its last value because
        // each branch simply reassigns.
        var extension_attributes: UserExtensionAttributes? = null
        var region: String? = null
        var region_code: String? = null
        var region_id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> extension_attributes = nullableUserExtensionAttributesAdapter.fromJson(reader)
                1 -> region = nullableStringAdapter.fromJson(reader)
                2 -> region_code = nullableStringAdapter.fromJson(reader)
                3 -> region_id = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader at the next name, so
                    // fields not in options are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Magento2Region(
                extension_attributes = extension_attributes,
                region = region,
                region_code = region_code,
                region_id = region_id
        )
    }

    override fun toJson(writer: JsonWriter, value_: Magento2Region?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("extension_attributes")
        nullableUserExtensionAttributesAdapter.toJson(writer, value_.extension_attributes)
        writer.name("region")
        nullableStringAdapter.toJson(writer, value_.region)
        writer.name("region_code")
        nullableStringAdapter.toJson(writer, value_.region_code)
        writer.name("region_id")
        nullableIntAdapter.toJson(writer, value_.region_id)
        writer.endObject()
    }
}
