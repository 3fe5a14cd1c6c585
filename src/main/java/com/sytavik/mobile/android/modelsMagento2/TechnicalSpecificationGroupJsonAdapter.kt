/*
 * Maps TechnicalSpecificationGroup to and from a JSON object with the keys attributes and name,
 * using two delegate adapters obtained once from the Moshi instance. fromJson reads the keys in
 * any order and leaves missing ones null; toJson always writes both keys in a fixed order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TechnicalSpecificationGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TechnicalSpecificationGroup>() {

    /**
     * Index order matters: selectName returns 0 for attributes and 1 for name, and the when
     * branches in fromJson depend on that.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attributes", "name")

    /**
     * Moshi resolves the element adapter for Attribute, so nested attribute objects are parsed by
     * whatever adapter is registered for that type.
     */
    private val nullableListOfNullableAttributeAdapter:
            JsonAdapter<List<TechnicalSpecificationGroup.Attribute?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TechnicalSpecificationGroup.Attribute::class.java
            ),
            emptySet(),
            "attributes"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(TechnicalSpecificationGroup)"

    override fun fromJson(reader: JsonReader): TechnicalSpecificationGroup {
        var attributes: List<TechnicalSpecificationGroup.Attribute?>? =
            null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. Unknown keys
            // give -1.
            when (reader.selectName(options)) {
                0 -> {
                    attributes = nullableListOfNullableAttributeAdapter.fromJson(reader)
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Both the name and its value must be skipped to keep the reader positioned at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was absent stays null here, because nothing in this adapter supplies a
        // default.
        return TechnicalSpecificationGroup(
            attributes = attributes,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value: TechnicalSpecificationGroup?) {
        // Null values must be handled by a nullSafe() wrapper, not by this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributes")
        nullableListOfNullableAttributeAdapter.toJson(writer, value.attributes)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
