/*
 * Turns a Magento2Regions JSON object into the data class and back with Moshi. fromJson reads
 * names in any order and maps each to a variable by its position in the options table. It passes
 * each value to a child adapter built once in the constructor and constructs the result after
 * endObject. toJson writes all six names in a fixed order, and one string adapter serves all five
 * string fields.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Magento2RegionsJsonAdapter(moshi: Moshi) : JsonAdapter<Magento2Regions>() {
    /**
     * Index order here drives the when in fromJson: 0 is available_regions, 4 is
     * three_letter_abbreviation and 5 is two_letter_abbreviation.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("available_regions", "full_name_english",
            "full_name_locale", "id", "three_letter_abbreviation", "two_letter_abbreviation")

    /**
     * Types.newParameterizedType supplies the element type that List::class.java alone would lose
     * to erasure, so list items are read as AvailableRegion.
     */
    private val nullableListOfNullableAvailableRegionAdapter: JsonAdapter<List<AvailableRegion>?> =
            moshi.adapter<List<AvailableRegion>?>(Types.newParameterizedType(List::class.java,
            AvailableRegion::class.java), emptySet(), "available_regions")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "full_name_english")

    /**
     * Capacity 37 is the exact length: 21 for the prefix, 15 for Magento2Regions and one for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("Magento2Regions").append(')') }

    override fun fromJson(reader: JsonReader): Magento2Regions {
        var available_regions: List<AvailableRegion>? = null
        var full_name_english: String? = null
        var full_name_locale: String? = null
        var id: String? = null
        var three_letter_abbreviation: String? = null
        var two_letter_abbreviation: String? = null
        // beginObject fails unless the next token opens an object, so a bare array or JSON null
        // here raises an error instead of returning a value.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> available_regions = nullableListOfNullableAvailableRegionAdapter.fromJson(reader)
                1 -> full_name_english = nullableStringAdapter.fromJson(reader)
                2 -> full_name_locale = nullableStringAdapter.fromJson(reader)
                3 -> id = nullableStringAdapter.fromJson(reader)
                4 -> three_letter_abbreviation = nullableStringAdapter.fromJson(reader)
                5 -> two_letter_abbreviation = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace so that an enclosing reader can continue with its
        // next token.
        reader.endObject()
        return Magento2Regions(
                available_regions = available_regions,
                full_name_english = full_name_english,
                full_name_locale = full_name_locale,
                id = id,
                three_letter_abbreviation = three_letter_abbreviation,
                two_letter_abbreviation = two_letter_abbreviation
        )
    }

    override fun toJson(writer: JsonWriter, value_: Magento2Regions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available_regions")
        nullableListOfNullableAvailableRegionAdapter.toJson(writer, value_.available_regions)
        writer.name("full_name_english")
        nullableStringAdapter.toJson(writer, value_.full_name_english)
        writer.name("full_name_locale")
        nullableStringAdapter.toJson(writer, value_.full_name_locale)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("three_letter_abbreviation")
        nullableStringAdapter.toJson(writer, value_.three_letter_abbreviation)
        writer.name("two_letter_abbreviation")
        nullableStringAdapter.toJson(writer, value_.two_letter_abbreviation)
        writer.endObject()
    }
}
