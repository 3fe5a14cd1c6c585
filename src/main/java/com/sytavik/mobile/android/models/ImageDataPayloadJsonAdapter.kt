/*
 * Maps ImageDataPayload to and from a JSON object of six keys using Moshi. fromJson collects
 * values into local variables as keys arrive in any order, skips keys it does not know, and
 * constructs the payload once the object closes; toJson writes the six keys back in a fixed order.
 * String and Int fields share one adapter per type, both taken from the Moshi instance given to
 * the constructor.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ImageDataPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<ImageDataPayload>() {
  /**
   * Key order sets the indexes 0 to 5 used in fromJson's when, so reordering here without the
   * branches would put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "large_image",
      "large_image_height", "large_image_width", "small_image", "thumbnail")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  /**
   * Shared by both dimensions; boxed so a JSON null size becomes null, while a fractional number
   * such as 12.5 makes reading throw.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "large_image_height")

  /**
   * Capacity 38 equals the output length: 21 + 16 + 1 characters.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ImageDataPayload").append(')') }

  /**
   * Properties never seen in the JSON stay null, so an empty object {} yields a payload with all
   * six fields null.
   */
  public override fun fromJson(reader: JsonReader): ImageDataPayload {
    var image: String? = null
    var large_image: String? = null
    var large_image_height: Int? = null
    var large_image_width: Int? = null
    var small_image: String? = null
    var thumbnail: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> image = nullableStringAdapter.fromJson(reader)
        1 -> large_image = nullableStringAdapter.fromJson(reader)
        2 -> large_image_height = nullableIntAdapter.fromJson(reader)
        3 -> large_image_width = nullableIntAdapter.fromJson(reader)
        4 -> small_image = nullableStringAdapter.fromJson(reader)
        5 -> thumbnail = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImageDataPayload(
        image = image,
        large_image = large_image,
        large_image_height = large_image_height,
        large_image_width = large_image_width,
        small_image = small_image,
        thumbnail = thumbnail
    )
  }

  /**
   * Throws on a null payload instead of writing JSON null; wrapping this adapter with nullSafe()
   * handles that case before this method runs.
   */
  public override fun toJson(writer: JsonWriter, value_: ImageDataPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("large_image")
    nullableStringAdapter.toJson(writer, value_.large_image)
    writer.name("large_image_height")
    nullableIntAdapter.toJson(writer, value_.large_image_height)
    writer.name("large_image_width")
    nullableIntAdapter.toJson(writer, value_.large_image_width)
    writer.name("small_image")
    nullableStringAdapter.toJson(writer, value_.small_image)
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value_.thumbnail)
    writer.endObject()
  }
}
