/*
 * Maps VideoContent to and from a JSON object whose six keys match its property names. fromJson
 * walks the object once, stores each recognised string by its options index, and builds
 * VideoContent after endObject, so any key it never saw stays null. toJson writes the keys in the
 * same order as the options list, and one nullable string adapter serves all six.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VideoContentJsonAdapter(moshi: Moshi) : JsonAdapter<VideoContent>() {

    /**
     * The position of each name is the index that selectName returns, so reordering this list
     * without changing the when branches in fromJson would put values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("media_type", "video_description", "video_metadata",
        "video_provider", "video_title", "video_url")

    /**
     * One adapter serves all six fields because each is a nullable String, so a JSON null gives a
     * null property rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "media_type")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("VideoContent").append(')') }

    override fun fromJson(reader: JsonReader): VideoContent {
        var media_type: String? = null
        var video_description: String? = null
        var video_metadata: String? = null
        var video_provider: String? = null
        var video_title: String? = null
        var video_url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> media_type = nullableStringAdapter.fromJson(reader)
                1 -> video_description = nullableStringAdapter.fromJson(reader)
                2 -> video_metadata = nullableStringAdapter.fromJson(reader)
                3 -> video_provider = nullableStringAdapter.fromJson(reader)
                4 -> video_title = nullableStringAdapter.fromJson(reader)
                5 -> video_url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VideoContent(
            media_type = media_type,
            video_description = video_description,
            video_metadata = video_metadata,
            video_provider = video_provider,
            video_title = video_title,
            video_url = video_url
        )
    }

    override fun toJson(writer: JsonWriter, value_: VideoContent?) {
        // Only the object itself is rejected when null; its fields may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("media_type")
        nullableStringAdapter.toJson(writer, value_.media_type)
        writer.name("video_description")
        nullableStringAdapter.toJson(writer, value_.video_description)
        writer.name("video_metadata")
        nullableStringAdapter.toJson(writer, value_.video_metadata)
        writer.name("video_provider")
        nullableStringAdapter.toJson(writer, value_.video_provider)
        writer.name("video_title")
        nullableStringAdapter.toJson(writer, value_.video_title)
        writer.name("video_url")
        nullableStringAdapter.toJson(writer, value_.video_url)
        writer.endObject()
    }
}
