/*
 * Converts a slider item to and from a JSON object. fromJson reads each key once, matches its name
 * to a position in options, and passes the value to one of three nullable adapters for Boolean,
 * Int and String. These adapters are obtained from the Moshi instance when the adapter is built.
 * toJson writes every field under the same key names in a fixed order. The number cases in
 * fromJson depend on the order of names in options, so the two must change together.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Magento2HomeSliderItemJsonAdapter(moshi: Moshi) : JsonAdapter<Magento2HomeSliderItem>() {
  /**
   * The position of each name here is the number selectName returns. For example, "sort_order" is
   * 5 and "external_link" is 11.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active", "entity_id",
      "identifier", "image_path", "slider_type", "sort_order", "source_codes", "title",
      "category_target", "search_order", "has_external_link", "external_link")

  /**
   * javaObjectType requests the boxed Boolean adapter so that JSON null can be read as a Kotlin
   * null. This one adapter serves both "active" and "has_external_link".
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")

  /**
   * Shared by entity_id, sort_order and category_target.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "entity_id")

  /**
   * Shared by every string key.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "identifier")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("Magento2HomeSliderItem").append(')') }

  /**
   * Every local starts as null, so a key that is absent from the JSON leaves its property null. If
   * a key appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): Magento2HomeSliderItem {
    var active: Boolean? = null
    var entityId: Int? = null
    var identifier: String? = null
    var imagePath: String? = null
    var sliderType: String? = null
    var sortOrder: Int? = null
    var sourceCodes: String? = null
    var title: String? = null
    var categoryTarget: Int? = null
    var searchOrder: String? = null
    var hasExternalLink: Boolean? = null
    var externalLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the key's position in options, or -1 for a name that is not listed.
      when (reader.selectName(options)) {
        0 -> active = nullableBooleanAdapter.fromJson(reader)
        1 -> entityId = nullableIntAdapter.fromJson(reader)
        2 -> identifier = nullableStringAdapter.fromJson(reader)
        3 -> imagePath = nullableStringAdapter.fromJson(reader)
        4 -> sliderType = nullableStringAdapter.fromJson(reader)
        5 -> sortOrder = nullableIntAdapter.fromJson(reader)
        6 -> sourceCodes = nullableStringAdapter.fromJson(reader)
        7 -> title = nullableStringAdapter.fromJson(reader)
        8 -> categoryTarget = nullableIntAdapter.fromJson(reader)
        9 -> searchOrder = nullableStringAdapter.fromJson(reader)
        10 -> hasExternalLink = nullableBooleanAdapter.fromJson(reader)
        11 -> externalLink = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume a name it fails to match, so skipName must run before
          // skipValue discards the value. For example, {"extra":[1,2]} is skipped as a whole and
          // the loop moves on.
          reader.skipValue()
        }
      }
    }
    // The object must be closed before returning; otherwise a reader shared with an enclosing
    // array or object would be left in the wrong place.
    reader.endObject()
    // Named arguments map the camelCase locals back to the snake_case properties, so the
    // positional order of the constructor does not matter here.
    return Magento2HomeSliderItem(
        active = active,
        entity_id = entityId,
        identifier = identifier,
        image_path = imagePath,
        slider_type = sliderType,
        sort_order = sortOrder,
        source_codes = sourceCodes,
        title = title,
        category_target = categoryTarget,
        search_order = searchOrder,
        has_external_link = hasExternalLink,
        external_link = externalLink
    )
  }

  /**
   * A null item throws NullPointerException instead of writing JSON null. Callers that need null
   * written wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Magento2HomeSliderItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each field is passed to its nullable adapter even when it is null, so null fields are handed
    // to the writer as nulls rather than skipped here.
    writer.beginObject()
    writer.name("active")
    nullableBooleanAdapter.toJson(writer, value_.active)
    writer.name("entity_id")
    nullableIntAdapter.toJson(writer, value_.entity_id)
    writer.name("identifier")
    nullableStringAdapter.toJson(writer, value_.identifier)
    writer.name("image_path")
    nullableStringAdapter.toJson(writer, value_.image_path)
    writer.name("slider_type")
    nullableStringAdapter.toJson(writer, value_.slider_type)
    writer.name("sort_order")
    nullableIntAdapter.toJson(writer, value_.sort_order)
    writer.name("source_codes")
    nullableStringAdapter.toJson(writer, value_.source_codes)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("category_target")
    nullableIntAdapter.toJson(writer, value_.category_target)
    writer.name("search_order")
    nullableStringAdapter.toJson(writer, value_.search_order)
    writer.name("has_external_link")
    nullableBooleanAdapter.toJson(writer, value_.has_external_link)
    writer.name("external_link")
    nullableStringAdapter.toJson(writer, value_.external_link)
    writer.endObject()
  }
}
