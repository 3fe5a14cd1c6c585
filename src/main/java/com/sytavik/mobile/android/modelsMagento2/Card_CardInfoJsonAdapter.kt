/*
 * Reads and writes Card.CardInfo as a JSON object with five string keys, all handled by one
 * nullable String adapter. fromJson maps each known name to its index in the options table and
 * fills the matching local. It skips unknown names. toJson writes all five names in the same order
 * as the options table.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class Card_CardInfoJsonAdapter(moshi: Moshi) : JsonAdapter<Card.CardInfo>() {
  /**
   * Positions 0 to 4 here are the indices tested in fromJson, so both lists must change together.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("card_approval_code", "card_expiration", "card_holder_name",
      "card_number", "token")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "card_approval_code")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Card.CardInfo").append(')')
    }

  /**
   * For example, {"token":"x","extra":1} yields a CardInfo with token "x" and the other four
   * properties null, because "extra" is skipped.
   */
  public override fun fromJson(reader: JsonReader): Card.CardInfo {
    var card_approval_code: String? = null
    var card_expiration: String? = null
    var card_holder_name: String? = null
    var card_number: String? = null
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> card_approval_code = nullableStringAdapter.fromJson(reader)
        1 -> card_expiration = nullableStringAdapter.fromJson(reader)
        2 -> card_holder_name = nullableStringAdapter.fromJson(reader)
        3 -> card_number = nullableStringAdapter.fromJson(reader)
        4 -> token = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject expects every name and value to have been consumed, and the loop ensures this by
    // reading or skipping each one.
    reader.endObject()
    return Card.CardInfo(
        card_approval_code = card_approval_code,
        card_expiration = card_expiration,
        card_holder_name = card_holder_name,
        card_number = card_number,
        token = token
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Card.CardInfo?) {
    // A null argument throws here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("card_approval_code")
    nullableStringAdapter.toJson(writer, value_.card_approval_code)
    writer.name("card_expiration")
    nullableStringAdapter.toJson(writer, value_.card_expiration)
    writer.name("card_holder_name")
    nullableStringAdapter.toJson(writer, value_.card_holder_name)
    writer.name("card_number")
    nullableStringAdapter.toJson(writer, value_.card_number)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
