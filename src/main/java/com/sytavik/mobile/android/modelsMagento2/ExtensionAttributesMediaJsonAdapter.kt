/*
 * Reads and writes ExtensionAttributesMedia as a JSON object with the single key "video_content",
 * passing the nested value to a VideoContent adapter obtained from Moshi. Unknown keys are
 * skipped, a missing key leaves video_content null, and writing a null instance throws instead of
 * emitting null.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ExtensionAttributesMediaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExtensionAttributesMedia>() {
  private val options: JsonReader.Options = JsonReader.Options.of("video_content")

  /**
   * The delegate is looked up once, when the adapter is built, and reused for every read and
   * write.
   */
  private val nullableVideoContentAdapter: JsonAdapter<VideoContent?> =
      moshi.adapter(VideoContent::class.java, emptySet(), "video_content")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ExtensionAttributesMedia").append(')') }

  override fun fromJson(reader: JsonReader): ExtensionAttributesMedia {
    var video_content: VideoContent? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key is repeated, the later value replaces the earlier one.
        0 -> video_content = nullableVideoContentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExtensionAttributesMedia(
        video_content = video_content
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExtensionAttributesMedia?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("video_content")
    nullableVideoContentAdapter.toJson(writer, value_.video_content)
    writer.endObject()
  }
}
