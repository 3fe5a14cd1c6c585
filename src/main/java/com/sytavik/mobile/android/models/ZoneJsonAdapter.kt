/*
 * Reads and writes Zone objects as JSON objects through Moshi. fromJson matches each key against
 * the options table and decodes its value with an Int, String or List<Picture> adapter. It then
 * builds a Zone from the collected locals. toJson writes all seven keys in a fixed order through
 * the same adapters, so nested pictures depend on Moshi resolving an adapter for Picture.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ZoneJsonAdapter(moshi: Moshi) : JsonAdapter<Zone>() {
    /**
     * 26 is the exact result length: 21 for the prefix, 4 for Zone and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(").append("Zone").append(')')
        }

    /**
     * The branch numbers in fromJson are positions in this list, so selectName gives 6 for
     * pictures.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("zone_id", "landingpage_id", "title",
        "description", "link", "position", "pictures")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "zone_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * The parameterized type asks Moshi for a List<Picture> adapter, which decodes each array
     * element with the Picture adapter; creating it throws if Moshi cannot supply one for Picture.
     */
    private val nullableListOfPictureAdapter: JsonAdapter<List<Picture>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Picture::class.java), emptySet(),
        "pictures")

    override fun fromJson(reader: JsonReader): Zone {
        var zone_id: Int? = null
        var landingpage_id: Int? = null
        var title: String? = null
        var description: String? = null
        var link: String? = null
        var position: Int? = null
        var pictures: List<Picture>? = null
        // Missing keys and explicit nulls both leave a field null, and a key seen twice keeps its
        // later value.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> zone_id = nullableIntAdapter.fromJson(reader)
                1 -> landingpage_id = nullableIntAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> link = nullableStringAdapter.fromJson(reader)
                5 -> position = nullableIntAdapter.fromJson(reader)
                6 -> pictures = nullableListOfPictureAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned past keys this
                    // adapter does not know.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Zone(
            zone_id = zone_id,
            landingpage_id = landingpage_id,
            title = title,
            description = description,
            link = link,
            position = position,
            pictures = pictures
        )
    }

    override fun toJson(writer: JsonWriter, value: Zone?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null field is still handed to its adapter; the writer's serializeNulls setting decides
        // whether the pair is emitted.
        writer.name("zone_id")
        nullableIntAdapter.toJson(writer, value.zone_id)
        writer.name("landingpage_id")
        nullableIntAdapter.toJson(writer, value.landingpage_id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value.link)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value.position)
        writer.name("pictures")
        nullableListOfPictureAdapter.toJson(writer, value.pictures)
        writer.endObject()
    }
}
