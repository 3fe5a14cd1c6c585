/*
 * Maps TechnicalSpecificationGroup.Attribute to and from a JSON object with the string keys code,
 * label and value. fromJson walks the object and assigns each matched key to its local, and keys
 * it does not know are skipped. toJson writes all three keys in the same order, and every one of
 * them goes through the single nullable String adapter.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TechnicalSpecificationGroup_AttributeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TechnicalSpecificationGroup.Attribute>() {
    /**
     * selectName returns 0, 1 or 2 in this order, so the branches in fromJson must list them in
     * the same sequence.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "label",
        "value"
    )

    /**
     * This one adapter is reused for label and value as well, since all three fields are nullable
     * strings with no qualifier.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(TechnicalSpecificationGroup.Attribute)"

    override fun fromJson(reader: JsonReader): TechnicalSpecificationGroup.Attribute {
        var code: String? = null
        var label: String? = null
        var value_: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For a duplicate key the last value wins; an unmatched key returns -1.
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    value_ = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // The unknown key's name and value are both consumed, so the next hasNext sees
                    // the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any key missing from the JSON leaves its field null.
        return TechnicalSpecificationGroup.Attribute(
            code = code,
            label = label,
            value = value_,
        )
    }

    override fun toJson(writer: JsonWriter, value: TechnicalSpecificationGroup.Attribute?) {
        // A null Attribute cannot be written directly; callers wrap the adapter with nullSafe()
        // for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
