/*
 * Converts MetaDescriptionPayload to and from a JSON object whose single metaDescription key holds
 * an object of ProductMeta values keyed by string. fromJson passes that nested object to a map
 * adapter and skips every other key. toJson writes it back through the same adapter.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class MetaDescriptionPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<MetaDescriptionPayload>() {
    private val options = JsonReader.Options.of("metaDescription")

    /**
     * Map<String, ProductMeta> is built with Types.newParameterizedType because a class literal
     * cannot carry type arguments. Each JSON key becomes a map key, and its value is read as a
     * ProductMeta.
     */
    private val nullableMapOfStringNullableProductMetaAdapter = moshi.adapter<Map<String, ProductMeta>?>(
        Types.newParameterizedType(
            Map::class.java, String::class.java, ProductMeta::class.java),
        emptySet(),
        "metaDescription")

    override fun toString(): String =
        buildString(44) { append("GeneratedJsonAdapter(MetaDescriptionPayload)") }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MetaDescriptionPayload {
        reader.beginObject()
        var metaDescription: Map<String, ProductMeta>? = null
        // A missing metaDescription key leaves the field null, while an empty JSON object gives an
        // empty map rather than null.
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> metaDescription = nullableMapOfStringNullableProductMetaAdapter.fromJson(reader)
                -1 -> {
                    // Unmatched names are skipped together with their values, so the reader is
                    // left on the next key.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()
        return MetaDescriptionPayload(
            metaDescription = metaDescription
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: MetaDescriptionPayload?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // run only scopes the name call to writer. The key must be written before its value,
        // because JsonWriter expects a name before each value inside an object.
        writer.run {
            name("metaDescription")
            nullableMapOfStringNullableProductMetaAdapter.toJson(writer, value.metaDescription)
        }
        writer.endObject()
    }

}
