/*
 * Converts the campaign, gift, energy and warranty extras of a product item between JSON and
 * Products.Item.Misc. Energy, Gift and Warranty values are read and written by adapters Moshi
 * supplies for those types, while the strings and the campaign flag use shared String and Boolean
 * adapters.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class Products_Item_MiscJsonAdapter(moshi: Moshi) : JsonAdapter<Products.Item.Misc>() {
  /**
   * 40 is the exact length of "GeneratedJsonAdapter(Products.Item.Misc)": 21, 18 and 1 characters.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("Products.Item.Misc").append(')')
  }

  /**
   * Branch numbers in fromJson follow these positions, from 0 for "campaign_valid_to" to 5 for
   * "warranty".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("campaign_valid_to",
      "is_part_of_campaign", "energy", "gift", "important_description", "warranty")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "campaign_valid_to")

  /**
   * Reads is_part_of_campaign; a quoted "true" is not a JSON boolean and makes the read fail.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_part_of_campaign")

  private val nullableEnergyAdapter: JsonAdapter<Energy?> = moshi.adapter(Energy::class.java,
      emptySet(), "energy")

  private val nullableGiftAdapter: JsonAdapter<Gift?> = moshi.adapter(Gift::class.java, emptySet(),
      "gift")

  private val nullableWarrantyAdapter: JsonAdapter<Warranty?> = moshi.adapter(Warranty::class.java,
      emptySet(), "warranty")

  /**
   * Keys may arrive in any order; absent keys stay null and a repeated key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): Products.Item.Misc? {
    var campaign_valid_to: String? = null
    var is_part_of_campaign: Boolean? = null
    var energy: Energy? = null
    var gift: Gift? = null
    var important_description: String? = null
    var warranty: Warranty? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> campaign_valid_to = nullableStringAdapter.fromJson(reader)
        1 -> is_part_of_campaign = nullableBooleanAdapter.fromJson(reader)
        2 -> energy = nullableEnergyAdapter.fromJson(reader)
        3 -> gift = nullableGiftAdapter.fromJson(reader)
        4 -> important_description = nullableStringAdapter.fromJson(reader)
        5 -> warranty = nullableWarrantyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value too means an unknown nested object is consumed whole before the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For an empty JSON object, all six fields are null.
    return Products.Item.Misc(
        campaign_valid_to = campaign_valid_to,
        is_part_of_campaign = is_part_of_campaign,
        energy = energy,
        gift = gift,
        important_description = important_description,
        warranty = warranty
    )
  }

  /**
   * Null input throws NullPointerException; otherwise each of the six keys is written in table
   * order, and Moshi's writer drops null values unless it serializes nulls.
   */
  public override fun toJson(writer: JsonWriter, value_: Products.Item.Misc?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("campaign_valid_to")
    nullableStringAdapter.toJson(writer, value_.campaign_valid_to)

    writer.name("is_part_of_campaign")
    nullableBooleanAdapter.toJson(writer, value_.is_part_of_campaign)

    writer.name("energy")
    nullableEnergyAdapter.toJson(writer, value_.energy)

    writer.name("gift")
    nullableGiftAdapter.toJson(writer, value_.gift)

    writer.name("important_description")
    nullableStringAdapter.toJson(writer, value_.important_description)

    writer.name("warranty")
    nullableWarrantyAdapter.toJson(writer, value_.warranty)

    writer.endObject()
  }
}
