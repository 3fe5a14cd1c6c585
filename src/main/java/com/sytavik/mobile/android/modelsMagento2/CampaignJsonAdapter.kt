/*
 * Reads and writes Campaign objects as JSON for Moshi. fromJson reads the object's keys once and
 * maps each key to an index through options. It stores each value through one of three shared
 * adapters chosen by property type, and builds the Campaign after endObject. toJson writes the
 * fourteen properties in the same order as options. Adding a property means changing options, the
 * index branches, the constructor call and toJson together.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CampaignJsonAdapter(moshi: Moshi) : JsonAdapter<Campaign>() {
  /**
   * selectName returns a key's position in this list, so this order sets the numbers 0 to 13 used
   * in fromJson. Reordering the list without the branches would put values into the wrong
   * properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("background_colour",
      "campaign_description", "campaign_name", "campaign_title", "display_box_product_page",
      "end_date", "entity_id", "icon", "label_colour", "label_text", "label", "outline_colour",
      "see_details_link", "start_date")

  /**
   * One instance serves all twelve String properties, including the dates, which stay unparsed
   * text.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "background_colour")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "display_box_product_page")

  /**
   * javaObjectType requests the boxed Integer adapter, so a JSON null can come back as a Kotlin
   * null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "entity_id")

  /**
   * 30 is the exact length of the result: 21 for the prefix, 8 for Campaign and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Campaign").append(')') }

  override fun fromJson(reader: JsonReader): Campaign? {
    // This throws if the next token is not an object, so a top-level JSON null never reaches the
    // loop and this method never returns null.
    reader.beginObject()
    var background_colour: String? = null
    var campaign_description: String? = null
    var campaign_name: String? = null
    var campaign_title: String? = null
    var display_box_product_page: Boolean? = null
    var end_date: String? = null
    var entity_id: Int? = null
    var icon: String? = null
    var label_colour: String? = null
    var label_text: String? = null
    var label: String? = null
    var outline_colour: String? = null
    var see_details_link: String? = null
    var start_date: String? = null
    // Keys are accepted in any order. A duplicate key overwrites the earlier value, and a key
    // absent from the input leaves its local null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> background_colour = nullableStringAdapter.fromJson(reader)
        1 -> campaign_description = nullableStringAdapter.fromJson(reader)
        2 -> campaign_name = nullableStringAdapter.fromJson(reader)
        3 -> campaign_title = nullableStringAdapter.fromJson(reader)
        4 -> display_box_product_page = nullableBooleanAdapter.fromJson(reader)
        5 -> end_date = nullableStringAdapter.fromJson(reader)
        6 -> entity_id = nullableIntAdapter.fromJson(reader)
        7 -> icon = nullableStringAdapter.fromJson(reader)
        8 -> label_colour = nullableStringAdapter.fromJson(reader)
        9 -> label_text = nullableStringAdapter.fromJson(reader)
        10 -> label = nullableStringAdapter.fromJson(reader)
        11 -> outline_colour = nullableStringAdapter.fromJson(reader)
        12 -> see_details_link = nullableStringAdapter.fromJson(reader)
        13 -> start_date = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Campaign(
        background_colour = background_colour,
        campaign_description = campaign_description,
        campaign_name = campaign_name,
        campaign_title = campaign_title,
        display_box_product_page = display_box_product_page,
        end_date = end_date,
        entity_id = entity_id,
        icon = icon,
        label_colour = label_colour,
        label_text = label_text,
        label = label,
        outline_colour = outline_colour,
        see_details_link = see_details_link,
        start_date = start_date
    )
  }

  override fun toJson(writer: JsonWriter, value_: Campaign?) {
    // A null Campaign gets through only with the nullSafe wrapper, which writes a JSON null
    // instead of calling this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each property name is written even when its value is null. Whether a null pair appears in
    // the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("background_colour")
    nullableStringAdapter.toJson(writer, value_.background_colour)
    writer.name("campaign_description")
    nullableStringAdapter.toJson(writer, value_.campaign_description)
    writer.name("campaign_name")
    nullableStringAdapter.toJson(writer, value_.campaign_name)
    writer.name("campaign_title")
    nullableStringAdapter.toJson(writer, value_.campaign_title)
    writer.name("display_box_product_page")
    nullableBooleanAdapter.toJson(writer, value_.display_box_product_page)
    writer.name("end_date")
    nullableStringAdapter.toJson(writer, value_.end_date)
    writer.name("entity_id")
    nullableIntAdapter.toJson(writer, value_.entity_id)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("label_colour")
    nullableStringAdapter.toJson(writer, value_.label_colour)
    writer.name("label_text")
    nullableStringAdapter.toJson(writer, value_.label_text)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("outline_colour")
    nullableStringAdapter.toJson(writer, value_.outline_colour)
    writer.name("see_details_link")
    nullableStringAdapter.toJson(writer, value_.see_details_link)
    writer.name("start_date")
    nullableStringAdapter.toJson(writer, value_.start_date)
    writer.endObject()
  }
}
