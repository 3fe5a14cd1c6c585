/*
 * Reads and writes Configuration.Alternative as a JSON object with keys label and product, in the
 * same way as the Configuration adapter. Each key is matched by its position in a fixed option
 * table. Label goes through a string adapter and product through Moshi's adapter for Product,
 * while unknown keys are skipped along with their whole value.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Configuration_AlternativeJsonAdapter(moshi: Moshi) : JsonAdapter<Configuration.Alternative>() {
    /**
     * Position 0 maps to label and 1 to product in fromJson, so reordering these names without
     * changing the branches would swap the two fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "product")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

    private val nullableProductAdapter: JsonAdapter<Configuration.Alternative.Product?> =
            moshi.adapter(Configuration.Alternative.Product::class.java, emptySet(), "product")

    /**
     * 47 = 21 prefix characters + 25 for Configuration.Alternative + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("Configuration.Alternative").append(')')
    }

    override fun fromJson(reader: JsonReader): Configuration.Alternative {
        // A key missing from the input leaves its field null, and a later duplicate key overwrites
        // the earlier value.
        var label: String? = null
        var product: Configuration.Alternative.Product? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> product = nullableProductAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName has already consumed the unknown name, so this discards only its
                    // value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Configuration.Alternative(
                label = label,
                product = product)
    }

    override fun toJson(writer: JsonWriter, value_: Configuration.Alternative?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("product")
        nullableProductAdapter.toJson(writer, value_.product)
        writer.endObject()
    }
}
