/*
 * Reads and writes the Misc object of BlocksPageDededeal.ItemDededeal.ChildrenDededeal with Moshi,
 * mapping campaign_valid_to to a String and is_part_of_campaign to a Boolean. fromJson accepts the
 * two keys in any order, skips unknown ones and leaves absent ones null; toJson writes both back
 * under the same names.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BlocksPageDededeal_ItemDededeal_ChildrenDededeal_MiscJsonAdapter(moshi: Moshi) : JsonAdapter<BlocksPageDededeal.ItemDededeal.ChildrenDededeal.Misc>() {

  /**
   * Indices 0 and 1 here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("campaign_valid_to",
      "is_part_of_campaign")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "campaign_valid_to")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_part_of_campaign")

  /**
   * 75 is the exact length: 21 for GeneratedJsonAdapter(, 53 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("BlocksPageDededeal.ItemDededeal.ChildrenDededeal.Misc").append(')') }

  override fun fromJson(reader: JsonReader): BlocksPageDededeal.ItemDededeal.ChildrenDededeal.Misc {
    var campaign_valid_to: String? = null
    var is_part_of_campaign: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> campaign_valid_to = nullableStringAdapter.fromJson(reader)
        // A quoted "true" is a string token, not a boolean, so the boolean adapter rejects it
        // instead of converting it.
        1 -> is_part_of_campaign = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BlocksPageDededeal.ItemDededeal.ChildrenDededeal.Misc(
        campaign_valid_to = campaign_valid_to,
        is_part_of_campaign = is_part_of_campaign
        )
  }

  override fun toJson(writer: JsonWriter, value_: BlocksPageDededeal.ItemDededeal.ChildrenDededeal.Misc?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("campaign_valid_to")
    nullableStringAdapter.toJson(writer, value_.campaign_valid_to)
    writer.name("is_part_of_campaign")
    nullableBooleanAdapter.toJson(writer, value_.is_part_of_campaign)
    writer.endObject()
  }
}
