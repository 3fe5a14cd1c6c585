/*
 * Converts a ProductLocationPayload to and from a two-key JSON object. Each key's value is passed
 * to the adapter for its nested type, which Moshi supplies from the given instance when the
 * constructor runs.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ProductLocationPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductLocationPayload>() {

    /**
     * Index 0 is main_location and index 1 is secondary_location, which matches the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("main_location", "secondary_location")

    /**
     * Moshi resolves the nested type's adapter from the Outer_Inner naming convention, which here
     * gives the MainLocation adapter class.
     */
    private val nullableMainLocationAdapter: JsonAdapter<ProductLocationPayload.MainLocation?> =
        moshi.adapter<ProductLocationPayload.MainLocation?>(
            ProductLocationPayload.MainLocation::class.java, emptySet(), "main_location")
    private val nullableSecondaryLocationAdapter: JsonAdapter<ProductLocationPayload.SecondaryLocation?> =
        moshi.adapter<ProductLocationPayload.SecondaryLocation?>(
            ProductLocationPayload.SecondaryLocation::class.java, emptySet(), "secondary_location")

    override fun toString(): String {
        // 21 for the prefix, 22 for the type name and 1 for the parenthesis give exactly 44
        // characters.
        val sb = StringBuilder(44)
        sb.append("GeneratedJsonAdapter(").append("ProductLocationPayload").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): ProductLocationPayload? {
        var main_location: ProductLocationPayload.MainLocation? = null
        var secondary_location: ProductLocationPayload.SecondaryLocation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any key other than these two is skipped together with its value; a missing key
            // leaves that location null, and a repeated key keeps the last value.
            when (reader.selectName(options)) {
                0 -> {
                    main_location = nullableMainLocationAdapter.fromJson(reader)
                }
                1 -> {
                    secondary_location = nullableSecondaryLocationAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments make this independent of the order in the constructor.
        return ProductLocationPayload(
            main_location = main_location,
            secondary_location = secondary_location
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductLocationPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, main first; a null location follows the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("main_location")
        nullableMainLocationAdapter.toJson(writer, value_.main_location)
        writer.name("secondary_location")
        nullableSecondaryLocationAdapter.toJson(writer, value_.secondary_location)
        writer.endObject()
    }
}
