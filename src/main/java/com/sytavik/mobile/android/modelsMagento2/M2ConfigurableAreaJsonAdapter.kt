/*
 * Converts M2ConfigurableArea to and from JSON with Moshi's streaming reader and writer. The
 * constructor asks Moshi once for delegate adapters for String, Image, List of Link and Any.
 * fromJson and toJson route each property through the matching delegate, so nested Image and Link
 * objects go through their own adapters. Reading matches keys against a prebuilt name table, and
 * writing emits the seven keys in one fixed order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.sytavik.mobile.android.modelsMagento2.M2ConfigurableArea.Image
import com.sytavik.mobile.android.modelsMagento2.M2ConfigurableArea.Link
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class M2ConfigurableAreaJsonAdapter(moshi: Moshi) : JsonAdapter<M2ConfigurableArea>() {
    /**
     * selectName returns a position in this table, so the branches in fromJson must use the same
     * indexes: description is 0 and title is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "desktopImage", "links", "mobileImage",
        "options", "query", "title")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "description")
    private val nullableImageAdapter: JsonAdapter<Image?> =
        moshi.adapter<Image?>(Image::class.java, emptySet(),
        "desktopImage")
    private val nullableListOfNullableLinkAdapter: JsonAdapter<List<Link?>?> =
        moshi.adapter<List<Link?>?>(Types.newParameterizedType(List::class.java,
        Link::class.java), emptySet(), "links")
    /**
     * With Any as the type, Moshi's built-in object adapter yields a map, list, string, double,
     * boolean or null, depending on the JSON value.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Any::class.java, emptySet(),
        "options")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("M2ConfigurableArea").append(')')
    }

    /**
     * A key that is absent leaves its property null, and a key seen twice keeps the later value
     * because each match just overwrites the local.
     */
    override fun fromJson(reader: JsonReader): M2ConfigurableArea {
        var description: String? = null
        var desktopImage: Image? = null
        var links: List<Link?>? = null
        var mobileImage: Image? = null
        var options: Any? = null
        var query: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The table is read as this.options because the local options variable above shadows
            // the field; an unmatched name gives -1, and its name and value are skipped, so
            // unknown keys are ignored.
            when (reader.selectName(this.options)) {
                0 -> description = this.nullableStringAdapter.fromJson(reader)
                1 -> desktopImage = this.nullableImageAdapter.fromJson(reader)
                2 -> links = this.nullableListOfNullableLinkAdapter.fromJson(reader)
                3 -> mobileImage = this.nullableImageAdapter.fromJson(reader)
                4 -> options = this.nullableAnyAdapter.fromJson(reader)
                5 -> query = this.nullableStringAdapter.fromJson(reader)
                6 -> title = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return M2ConfigurableArea(
            description = description,
            desktopImage = desktopImage,
            links = links,
            mobileImage = mobileImage,
            options = options,
            query = query,
            title = title,
        )
    }

    /**
     * A null value throws; callers that need null support wrap this adapter with nullSafe. A name
     * is written for every property even when its value is null, and whether such a null pair
     * reaches the output follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: M2ConfigurableArea?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("desktopImage")
        this.nullableImageAdapter.toJson(writer, value_.desktopImage)
        writer.name("links")
        this.nullableListOfNullableLinkAdapter.toJson(writer, value_.links)
        writer.name("mobileImage")
        this.nullableImageAdapter.toJson(writer, value_.mobileImage)
        writer.name("options")
        this.nullableAnyAdapter.toJson(writer, value_.options)
        writer.name("query")
        this.nullableStringAdapter.toJson(writer, value_.query)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
