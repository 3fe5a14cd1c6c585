/*
 * Reads and writes ConfigurableArea as a JSON object with seven optional keys, using four delegate
 * adapters from Moshi: one for strings, one for Image (shared by both image fields), one for a
 * list of Link and an untyped one for options. fromJson collects each matched key into a local,
 * skips unknown keys and builds the object once the JSON object closes. toJson writes all seven
 * keys in a fixed order, nulls included.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ConfigurableAreaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConfigurableArea>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description", "desktopImage",
      "links", "mobileImage", "options", "query", "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableImageAdapter: JsonAdapter<ConfigurableArea.Image?> =
      moshi.adapter(ConfigurableArea.Image::class.java, emptySet(), "desktopImage")

  /**
   * Built from the parameterized type List<Link>, so Moshi supplies a list adapter whose elements
   * are read as Link. Both the list and its elements are declared nullable.
   */
  private val nullableListOfNullableLinkAdapter: JsonAdapter<List<ConfigurableArea.Link?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ConfigurableArea.Link::class.java), emptySet(), "links")

  /**
   * With Any as the type, options keeps whatever JSON shape arrives. Moshi's default reads
   * objects, arrays, numbers, strings and booleans into maps, lists, doubles, strings and
   * booleans.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "options")

  override fun toString(): String = "GeneratedJsonAdapter(ConfigurableArea)"

  override fun fromJson(reader: JsonReader): ConfigurableArea {
    var description: String? = null
    var desktopImage: ConfigurableArea.Image? = null
    var links: List<ConfigurableArea.Link?>? = null
    var mobileImage: ConfigurableArea.Image? = null
    var options: Any? = null
    var query: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The local var options shadows the options table, so this.options is needed here to pass
      // the JsonReader.Options rather than the parsed value.
      when (reader.selectName(this.options)) {
        0 -> description = nullableStringAdapter.fromJson(reader)
        1 -> desktopImage = nullableImageAdapter.fromJson(reader)
        2 -> links = nullableListOfNullableLinkAdapter.fromJson(reader)
        3 -> mobileImage = nullableImageAdapter.fromJson(reader)
        4 -> options = nullableAnyAdapter.fromJson(reader)
        5 -> query = nullableStringAdapter.fromJson(reader)
        6 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConfigurableArea(
        description = description,
        desktopImage = desktopImage,
        links = links,
        mobileImage = mobileImage,
        options = options,
        query = query,
        title = title,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConfigurableArea?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("desktopImage")
    nullableImageAdapter.toJson(writer, value_.desktopImage)
    writer.name("links")
    nullableListOfNullableLinkAdapter.toJson(writer, value_.links)
    writer.name("mobileImage")
    nullableImageAdapter.toJson(writer, value_.mobileImage)
    writer.name("options")
    nullableAnyAdapter.toJson(writer, value_.options)
    writer.name("query")
    nullableStringAdapter.toJson(writer, value_.query)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
