/*
 * Converts ReviewProduct to and from a JSON object with Moshi, matching keys by their position in
 * a fixed name table. fromJson walks the object once, routes each known key to its local slot and
 * hands the value to a shared nullable Int or String adapter. toJson writes all eight keys in a
 * fixed order through the same two adapters. Both adapters are looked up once, when the
 * constructor runs, and reused on every call.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReviewProductJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReviewProduct>() {
  /**
   * Each name's index here is what selectName returns in fromJson, so reordering these names means
   * reordering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entity_id",
      "sku",
      "name",
      "url_key",
      "slug",
      "image",
      "small_image",
      "rating")

  /**
   * Looked up with the boxed Integer class so the declared type is Int?; it is shared by entity_id
   * and rating.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "entity_id")

  /**
   * A single String adapter serves all six text fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sku")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ReviewProduct").append(')') }

  /**
   * Locals start null, so a key that is missing or holds null leaves null in the result, and a
   * repeated key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): ReviewProduct? {
    var entity_id: Int? = null
    var sku: String? = null
    var name: String? = null
    var url_key: String? = null
    var slug: String? = null
    var image: String? = null
    var small_image: String? = null
    var rating: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Gives the key's index in options or -1 for any other key; for example "rating" gives 7.
      when (reader.selectName(options)) {
        0 -> entity_id = nullableIntAdapter.fromJson(reader)
        1 -> sku = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> url_key = nullableStringAdapter.fromJson(reader)
        4 -> slug = nullableStringAdapter.fromJson(reader)
        5 -> image = nullableStringAdapter.fromJson(reader)
        6 -> small_image = nullableStringAdapter.fromJson(reader)
        7 -> rating = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value has to be consumed as well, or the next selectName would land on it instead
          // of on a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No property is required, so an empty object {} yields a ReviewProduct whose eight fields are
    // all null.
    return ReviewProduct(
        entity_id = entity_id,
        sku = sku,
        name = name,
        url_key = url_key,
        slug = slug,
        image = image,
        small_image = small_image,
        rating = rating,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ReviewProduct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in declaration order, each followed by its value written by the matching
    // adapter.
    writer.beginObject()
    writer.name("entity_id")
    nullableIntAdapter.toJson(writer, value_.entity_id)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("url_key")
    nullableStringAdapter.toJson(writer, value_.url_key)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("small_image")
    nullableStringAdapter.toJson(writer, value_.small_image)
    writer.name("rating")
    nullableIntAdapter.toJson(writer, value_.rating)
    writer.endObject()
  }
}
