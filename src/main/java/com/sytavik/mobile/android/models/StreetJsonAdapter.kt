/*
 * Converts between Street and a JSON object keyed entity_id, name and type. fromJson reads keys in
 * any order through a three-entry name table into locals, skips unknown keys and then builds the
 * Street. toJson writes the three keys back in a fixed order. One Int? adapter and one String?
 * adapter are resolved from Moshi once, when the adapter is constructed.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StreetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Street>() {
    /**
     * Positions 0, 1 and 2 here must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entity_id", "name", "type")

    /**
     * The boxed Integer type lets entity_id read JSON null as null instead of failing as a
     * primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "entity_id")

    /**
     * Used for both name and type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * 28 = 21 prefix characters + 6 for "Street" + 1 for ")".
     */
    public override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Street").append(')') }

    public override fun fromJson(reader: JsonReader): Street {
        var entity_id: Int? = null
        var name: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value; an absent key stays null.
            when (reader.selectName(this.options)) {
                0 -> entity_id = this.nullableIntAdapter.fromJson(reader)
                1 -> name = this.nullableStringAdapter.fromJson(reader)
                2 -> type = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name is skipped first and
                    // then its value, nested content included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Street(
            entity_id = entity_id,
            name = name,
            type = type
        )
    }

    /**
     * Passing null throws instead of writing a JSON null. Null properties are written or dropped
     * according to the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: Street?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entity_id")
        this.nullableIntAdapter.toJson(writer, value_.entity_id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
