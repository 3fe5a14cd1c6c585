/*
 * Converts JSON objects to Misc values and back using four keys, delegating each value to an
 * adapter Moshi supplies for its type. fromJson matches keys through the options table, leaves
 * absent ones null, skips unknown ones and constructs Misc after the closing brace. toJson writes
 * all four keys in the same order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MiscJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Misc>() {
    /**
     * Positions 0 to 3 here are the branch numbers in fromJson, so reordering these names requires
     * reordering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_part_of_campaign",
        "campaign_valid_to",
        "gift",
        "warranty"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "is_part_of_campaign")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "campaign_valid_to")

    /**
     * Gift and Warranty values are decoded by whatever adapters Moshi resolves for those classes,
     * so the rules for those nested objects are set there.
     */
    private val nullableGiftAdapter: JsonAdapter<Gift?> = moshi.adapter(Gift::class.java,
        emptySet(), "gift")

    private val nullableWarrantyAdapter: JsonAdapter<Warranty?> = moshi.adapter(Warranty::class.java,
        emptySet(), "warranty")

    /**
     * Capacity 26 equals 21 characters of prefix and parenthesis, 4 for Misc and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Misc").append(')')
    }

    /**
     * A key that appears twice keeps its last value, and the reader must start at an object's
     * opening brace.
     */
    override fun fromJson(reader: JsonReader): Misc {
        var is_part_of_campaign: Int? = null
        var campaign_valid_to: String? = null
        var gift: Gift? = null
        var warranty: Warranty? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> is_part_of_campaign = nullableIntAdapter.fromJson(reader)

                1 -> campaign_valid_to = nullableStringAdapter.fromJson(reader)

                2 -> gift = nullableGiftAdapter.fromJson(reader)

                3 -> warranty = nullableWarrantyAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Misc(
            is_part_of_campaign = is_part_of_campaign,
            campaign_valid_to = campaign_valid_to,
            gift = gift,
            warranty = warranty
        )
    }

    /**
     * A null Misc is refused, so wrap this adapter with nullSafe when the value may be absent.
     */
    override fun toJson(writer: JsonWriter, value_: Misc?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_part_of_campaign")
        nullableIntAdapter.toJson(writer, value_.is_part_of_campaign)
        writer.name("campaign_valid_to")
        nullableStringAdapter.toJson(writer, value_.campaign_valid_to)
        writer.name("gift")
        nullableGiftAdapter.toJson(writer, value_.gift)
        writer.name("warranty")
        nullableWarrantyAdapter.toJson(writer, value_.warranty)
        writer.endObject()
    }
}
