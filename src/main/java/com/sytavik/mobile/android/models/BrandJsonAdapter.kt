/*
 * Converts Brand to and from JSON objects with Moshi. Reading matches each key against a fixed
 * name table by index, hands each value to a nullable Int or String adapter, and builds the Brand
 * once the object closes. Writing emits the nine keys in the same order as that table.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrandJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Brand>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brand_id", "name", "image",
            "created_at", "updated_at", "url_key", "meta_title", "meta_description", "meta_keywords")
    /**
     * javaObjectType asks for the boxed Integer type, so this adapter's values can be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "brand_id")
    /**
     * One String adapter serves all eight text fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")
    /**
     * A key absent from the input leaves its local at null, and a repeated key keeps the last
     * value read.
     */
    public override fun fromJson(reader: JsonReader): Brand {
        reader.beginObject()
        var brand_id: Int? = null
        var name: String? = null
        var image: String? = null
        var created_at: String? = null
        var updated_at: String? = null
        var url_key: String? = null
        var meta_title: String? = null
        var meta_description: String? = null
        var meta_keywords: String? = null
        while (reader.hasNext()) {
            // selectName consumes a matching key and returns its index in options, or -1 for an
            // unknown key without consuming it.
            when (reader.selectName(options)) {
                0 -> {
                    brand_id = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    image = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    created_at = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    updated_at = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    url_key = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    meta_title = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    meta_description = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    meta_keywords = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so the reader moves past the whole unknown
                    // entry, nested values included, before hasNext runs again.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the enclosing reader stays positioned correctly for
        // whatever follows.
        reader.endObject()
        // Every value passes through unchanged, so input of {} yields a Brand with all nine
        // properties null.
        return Brand(
            brand_id = brand_id,
            name = name,
            image = image,
            created_at = created_at,
            updated_at = updated_at,
            url_key = url_key,
            meta_title = meta_title,
            meta_description = meta_description,
            meta_keywords = meta_keywords
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Brand?) {
        // Only a null Brand is rejected here; null fields inside a Brand go through the nullable
        // adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether a null field's key appears in the output depends on the writer's null handling.
        writer.beginObject()
        writer.name("brand_id")
        nullableIntAdapter.toJson(writer, value_.brand_id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.created_at)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updated_at)
        writer.name("url_key")
        nullableStringAdapter.toJson(writer, value_.url_key)
        writer.name("meta_title")
        nullableStringAdapter.toJson(writer, value_.meta_title)
        writer.name("meta_description")
        nullableStringAdapter.toJson(writer, value_.meta_description)
        writer.name("meta_keywords")
        nullableStringAdapter.toJson(writer, value_.meta_keywords)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the type this adapter handles.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Brand)"
    }
}
