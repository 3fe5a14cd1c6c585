/*
 * Reads and writes Price as a JSON object with max, min and ranges, handing the integers and the
 * Price.Range list to adapters taken from the supplied Moshi. fromJson matches each name against a
 * prebuilt options table, skips unknown names with their values, and builds Price once the object
 * closes. toJson writes the three names in a fixed order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PriceJsonAdapter(moshi: Moshi) : JsonAdapter<Price>() {

    /**
     * Index order must match the when branches in fromJson: 0 is max, 1 is min, 2 is ranges.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("max", "min", "ranges")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "max"
    )

    private val nullableListOfNullableRangeAdapter: JsonAdapter<List<Price.Range>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Price.Range::class.java),
        emptySet(), "ranges"
    )

    override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(Price)") }

    override fun fromJson(reader: JsonReader): Price {
        var max: Int? = null
        var min: Int? = null
        var ranges: List<Price.Range>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> max = nullableIntAdapter.fromJson(reader)
                1 -> min = nullableIntAdapter.fromJson(reader)
                2 -> ranges = nullableListOfNullableRangeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields absent from the JSON stay null, so {} yields Price(null, null, null).
        return Price(max, min, ranges)
    }

    override fun toJson(writer: JsonWriter, value_: Price?) {
        // A null Price is rejected here; writing a nullable value needs the nullSafe wrapper.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("max")
        nullableIntAdapter.toJson(writer, value_.max)
        writer.name("min")
        nullableIntAdapter.toJson(writer, value_.min)
        writer.name("ranges")
        nullableListOfNullableRangeAdapter.toJson(writer, value_.ranges)
        writer.endObject()
    }
}
