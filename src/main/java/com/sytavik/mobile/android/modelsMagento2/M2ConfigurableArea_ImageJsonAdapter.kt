/*
 * Reads and writes the nested Image object as JSON with three string keys, src, title and url, all
 * routed through one shared nullable String adapter. fromJson accepts the keys in any order and
 * skips unknown ones, while toJson writes the names in that fixed order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.sytavik.mobile.android.modelsMagento2.M2ConfigurableArea.Image
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class M2ConfigurableArea_ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {
    private val options: JsonReader.Options = JsonReader.Options.of("src", "title", "url")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "src")

    /**
     * The capacity 46 matches the built text exactly: 21 characters for GeneratedJsonAdapter( plus
     * 24 for M2ConfigurableArea.Image plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("M2ConfigurableArea.Image").append(')')
    }

    /**
     * Properties missing from the object stay null, and a repeated key overwrites the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): Image {
        var src: String? = null
        var title: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> src = this.nullableStringAdapter.fromJson(reader)
                1 -> title = this.nullableStringAdapter.fromJson(reader)
                2 -> url = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Image(
            src = src,
            title = title,
            url = url,
        )
    }

    /**
     * Null input throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Image?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("src")
        this.nullableStringAdapter.toJson(writer, value_.src)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
