/*
 * Converts ItemOrderProduct.Misc to and from a two-key JSON object whose values are typed only as
 * Any?. One Any adapter from Moshi reads and writes both keys. Reading accepts the keys in any
 * order and skips unknown ones; writing emits both keys.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ItemOrderProduct_MiscJsonAdapter(moshi: Moshi) : JsonAdapter<ItemOrderProduct.Misc>() {
    /**
     * Position 0 fills campaign_valid_to_ and position 1 fills is_part_of_campaign_ in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("campaign_valid_to", "is_part_of_campaign")

    /**
     * With Any, Moshi's standard handling gives the decoded JSON shape: numbers as Double, objects
     * as Map, arrays as List and booleans as Boolean.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,  emptySet(), "campaign_valid_to")

    override fun toString(): String {
        // Capacity 43 matches the label's length: 20 + 1 + 21 + 1.
        val sb: StringBuilder = StringBuilder(43)
        sb.append("GeneratedJsonAdapter(ItemOrderProduct.Misc)")
        return sb.toString()
    }

    /**
     * Returns a new Misc after the closing brace, with an absent key left null and a repeated key
     * keeping its last value.
     */
    override fun fromJson(reader: JsonReader): ItemOrderProduct.Misc? {
        var campaign_valid_to_ : kotlin.Any? = null
        var is_part_of_campaign_ : kotlin.Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> campaign_valid_to_ = this.nullableAnyAdapter.fromJson(reader)
                1 -> is_part_of_campaign_ = this.nullableAnyAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ItemOrderProduct.Misc(campaign_valid_to = campaign_valid_to_, is_part_of_campaign = is_part_of_campaign_)
    }

    /**
     * Both values are written using an adapter chosen for each value's runtime type.
     */
    override fun toJson(writer: JsonWriter, value_: ItemOrderProduct.Misc?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaign_valid_to")
        this.nullableAnyAdapter.toJson(writer, value_.campaign_valid_to)
        writer.name("is_part_of_campaign")
        this.nullableAnyAdapter.toJson(writer, value_.is_part_of_campaign)
        writer.endObject()
    }
}
