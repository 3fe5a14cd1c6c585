/*
 * Converts ThemeCms to and from JSON objects with Moshi. Keys are matched by their position in one
 * options table, and each value is handed to a shared nullable Int or String adapter. Reading
 * accepts keys in any order, ignores unknown keys and leaves absent keys null. Writing emits every
 * field under its fixed name in declaration order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ThemeCmsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThemeCms>() {
    /**
     * selectName returns the position of a matched key in this list, so this order must stay
     * aligned with the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "banner_id",
        "button_text",
        "cms_identifier",
        "description",
        "entity_id",
        "external_link",
        "is_external_link",
        "title"
    )
    /**
     * One adapter serves all three Int fields, even though it is built with the banner_id name.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(
            Int::class.javaObjectType, emptySet(),
            "banner_id"
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java, emptySet(),
            "button_text"
        )

    override fun toString(): String = "GeneratedJsonAdapter(ThemeCms)"

    override fun fromJson(reader: JsonReader): ThemeCms {
        reader.beginObject()
        var banner_id: Int? = null
        var button_text: String? = null
        var cms_identifier: String? = null
        var description: String? = null
        var entity_id: Int? = null
        var external_link: String? = null
        var is_external_link: Int? = null
        var title: String? = null
        while (reader.hasNext()) {
            // For example, a key "title" yields 7 and fills title. A key that appears twice keeps
            // its last value, because each match simply overwrites the local variable.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // A key not in options gives -1; both the name and its value must be skipped
                    // so the reader is left at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> banner_id = this.nullableIntAdapter.fromJson(reader)
                1 -> button_text = this.nullableStringAdapter.fromJson(reader)
                2 -> cms_identifier = this.nullableStringAdapter.fromJson(reader)
                3 -> description = this.nullableStringAdapter.fromJson(reader)
                4 -> entity_id = this.nullableIntAdapter.fromJson(reader)
                5 -> external_link = this.nullableStringAdapter.fromJson(reader)
                6 -> is_external_link = this.nullableIntAdapter.fromJson(reader)
                7 -> title = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ThemeCms(
            banner_id = banner_id,
            button_text = button_text,
            cms_identifier = cms_identifier,
            description = description,
            entity_id = entity_id,
            external_link = external_link,
            is_external_link = is_external_link,
            title = title
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ThemeCms?
    ) {
        // A null value is rejected rather than written as JSON null; callers that need null
        // handling go through nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("banner_id")

        this.nullableIntAdapter.toJson(writer, value_.banner_id)
        writer.name("button_text")
        this.nullableStringAdapter.toJson(writer, value_.button_text)
        writer.name("cms_identifier")
        this.nullableStringAdapter.toJson(writer, value_.cms_identifier)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("entity_id")
        this.nullableIntAdapter.toJson(writer, value_.entity_id)
        writer.name("external_link")
        this.nullableStringAdapter.toJson(writer, value_.external_link)
        writer.name("is_external_link")
        this.nullableIntAdapter.toJson(writer, value_.is_external_link)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
