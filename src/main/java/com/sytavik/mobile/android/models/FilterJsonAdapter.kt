/*
 * Converts Filter objects to and from JSON objects keyed attr, name, pos and values, passing each
 * field's value to an adapter taken from the Moshi instance at construction. Reading walks the
 * object once, fills local variables by key and builds the Filter at the end, while writing emits
 * the four keys in a fixed order. Every field is nullable, so an absent key simply leaves its
 * field null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FilterJsonAdapter(moshi: Moshi) : JsonAdapter<Filter>() {
    /**
     * The index order here must match the when branches in fromJson: attr is 0, name 1, pos 2 and
     * values 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attr", "name", "pos", "values")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "attr")

    /**
     * The boxed Integer type lets a JSON null map to a null pos.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "pos")

    private val nullableListOfNullableValueAdapter: JsonAdapter<List<Value?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Value::class.java),
        emptySet(), "values")

    /**
     * A capacity of 28 is the exact length of GeneratedJsonAdapter(Filter), since 21 + 6 + 1 = 28.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Filter").append(')') }

    override fun fromJson(reader: JsonReader): Filter {
        var attr: String? = null
        var name: String? = null
        var pos: Int? = null
        var values: List<Value?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> attr = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> pos = nullableIntAdapter.fromJson(reader)
                3 -> values = nullableListOfNullableValueAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Filter(
            attr = attr,
            name = name,
            pos = pos,
            values = values
        )
    }

    override fun toJson(writer: JsonWriter, value_: Filter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attr")
        nullableStringAdapter.toJson(writer, value_.attr)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("pos")
        nullableIntAdapter.toJson(writer, value_.pos)
        writer.name("values")
        nullableListOfNullableValueAdapter.toJson(writer, value_.values)
        writer.endObject()
    }
}
