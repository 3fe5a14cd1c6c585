/*
 * Reads and writes Attribute as a JSON object with the keys code, name and pos, all three handled
 * by one shared nullable String adapter. Reading matches each key against a prebuilt option list,
 * so a missing key or a JSON null leaves that property null, and an unknown key is skipped
 * together with its value. Writing emits the three keys in a fixed order and rejects a null
 * Attribute itself.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Attribute>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is code, 1 is name and 2 is
     * pos.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "pos")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "code")

    override fun toString(): String {
        // 31 is the exact length of GeneratedJsonAdapter(Attribute).
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("Attribute").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Attribute {
        var code: String? = null
        var name: String? = null
        var pos: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last one wins.
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> pos = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return com.sytavik.mobile.android.models.Attribute(
            code = code,
            name = name,
            pos = pos
        )
    }

    override fun toJson(writer: JsonWriter, value_: com.sytavik.mobile.android.models.Attribute?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("pos")
        nullableStringAdapter.toJson(writer, value_.pos)
        writer.endObject()
    }
}
