/*
 * Converts BaseUnit values to and from JSON objects with Moshi. Keys are matched through the
 * options table by position. entity_id goes through a boxed Int adapter, and the four text keys
 * share one nullable String adapter. Because every property is nullable, reading never fails on a
 * missing or null key; that property is simply left null. Unknown keys are skipped, and toJson
 * writes the five keys in a fixed order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BaseUnitJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BaseUnit>() {
    /**
     * Position in this list is the index selectName returns, and it matches the when branches 0 to
     * 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entity_id", "plural", "singular", "type", "unit")

    /**
     * javaObjectType gives the boxed Integer class, so a JSON null maps to a null entity_id
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "entity_id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "plural")

    /**
     * The capacity of 30 equals the length of GeneratedJsonAdapter(BaseUnit).
     */
    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("BaseUnit").append(')')
        }

    override fun fromJson(reader: JsonReader): BaseUnit {
        var entity_id: Int? = null
        var plural: String? = null
        var singular: String? = null
        var type: String? = null
        var unit: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> entity_id = nullableIntAdapter.fromJson(reader)
                1 -> plural = nullableStringAdapter.fromJson(reader)
                2 -> singular = nullableStringAdapter.fromJson(reader)
                3 -> type = nullableStringAdapter.fromJson(reader)
                4 -> unit = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, its last value wins, because each branch simply overwrites its
        // local.
        return BaseUnit(
            entity_id = entity_id,
            plural = plural,
            singular = singular,
            type = type,
            unit = unit
        )
    }

    override fun toJson(writer: JsonWriter, value_: BaseUnit?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null property is emitted as an explicit JSON null only when the writer's
        // serializeNulls is on; otherwise Moshi drops that key.
        writer.beginObject()
        writer.name("entity_id")
        nullableIntAdapter.toJson(writer, value_.entity_id)
        writer.name("plural")
        nullableStringAdapter.toJson(writer, value_.plural)
        writer.name("singular")
        nullableStringAdapter.toJson(writer, value_.singular)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }
}
