/*
 * Converts Magento2ProductAvailabilitySearch to and from a JSON object with Moshi's streaming
 * reader and writer. fromJson matches each key against the options table and hands its value to
 * the shared String or Int adapter. It builds the object only after the closing brace. toJson
 * writes the four keys back in the same fixed order. Both methods depend on the options order
 * lining up with the branch numbers in fromJson.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Magento2ProductAvailabilitySearchJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Magento2ProductAvailabilitySearch>() {
    /**
     * A key's position in this list is the number selectName returns, so status is 0 and
     * source_code is 3. Reordering the list means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "order",
            "order_group", "source_code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "status")

    /**
     * javaObjectType asks for the boxed Integer so a field can hold null. This one adapter serves
     * both order and order_group.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, 
            emptySet(), "order")

    override fun toString(): String = "GeneratedJsonAdapter(Magento2ProductAvailabilitySearch)"

    override fun fromJson(reader: JsonReader): Magento2ProductAvailabilitySearch {
        reader.beginObject()
        var status: String? = null
        var order: Int? = null
        var order_group: Int? = null
        var source_code: String? = null
        // Keys may come in any order. A repeated key overwrites the earlier value, and an absent
        // key leaves its field null. For example, "order_group": 5 makes selectName return 2 and
        // sets order_group to 5.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = nullableStringAdapter.fromJson(reader)
                1 -> order = nullableIntAdapter.fromJson(reader)
                2 -> order_group = nullableIntAdapter.fromJson(reader)
                3 -> source_code = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Magento2ProductAvailabilitySearch(
                status = status,
                order = order,
                order_group = order_group,
                source_code = source_code
        )
    }

    override fun toJson(writer: JsonWriter, value_: Magento2ProductAvailabilitySearch?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("order")
        nullableIntAdapter.toJson(writer, value_.order)
        writer.name("order_group")
        nullableIntAdapter.toJson(writer, value_.order_group)
        writer.name("source_code")
        nullableStringAdapter.toJson(writer, value_.source_code)
        writer.endObject()
    }
}
