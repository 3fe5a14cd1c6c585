/*
 * Reads and writes Card as a JSON object with eight known keys. fromJson matches each name against
 * an options table whose order sets the indices used in the when branches. It passes each value to
 * a shared nullable adapter chosen by type and builds the Card once the object closes. toJson
 * writes all eight keys in a fixed order and nests card_info through its own adapter.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CardJsonAdapter(moshi: Moshi) : JsonAdapter<Card>() {
  /**
   * The order of these names must match indices 0 to 7 in fromJson. Reordering one list without
   * the other puts values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("card_info", "card_type",
      "created_at", "customer_id", "id", "last_used", "nr_purchased", "payment_processor")

  /**
   * Looked up from the Moshi instance, so card_info uses whichever adapter is registered there for
   * Card.CardInfo.
   */
  private val nullableCardInfoAdapter: JsonAdapter<Card.CardInfo?> =
      moshi.adapter<Card.CardInfo?>(Card.CardInfo::class.java, emptySet(), "card_info")

  /**
   * A single String adapter serves all four string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "card_type")

  /**
   * Uses the boxed Integer type so that a JSON null maps to a null Int. It serves customer_id, id
   * and nr_purchased.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "customer_id")

  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Card").append(')')
    }

  public override fun fromJson(reader: JsonReader): Card {
    // Every local starts as null, so any key absent from the JSON leaves its property null in the
    // result.
    var card_info: Card.CardInfo? = null
    var card_type: String? = null
    var created_at: String? = null
    var customer_id: Int? = null
    var id: Int? = null
    var last_used: String? = null
    var nr_purchased: Int? = null
    var payment_processor: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> card_info = nullableCardInfoAdapter.fromJson(reader)
        1 -> card_type = nullableStringAdapter.fromJson(reader)
        2 -> created_at = nullableStringAdapter.fromJson(reader)
        3 -> customer_id = nullableIntAdapter.fromJson(reader)
        4 -> id = nullableIntAdapter.fromJson(reader)
        5 -> last_used = nullableStringAdapter.fromJson(reader)
        6 -> nr_purchased = nullableIntAdapter.fromJson(reader)
        7 -> payment_processor = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue skips a whole nested value, so unknown objects or arrays are passed over
          // without affecting the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Card(
        card_info = card_info,
        card_type = card_type,
        created_at = created_at,
        customer_id = customer_id,
        id = id,
        last_used = last_used,
        nr_purchased = nr_purchased,
        payment_processor = payment_processor
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Card?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("card_info")
    nullableCardInfoAdapter.toJson(writer, value_.card_info)
    writer.name("card_type")
    nullableStringAdapter.toJson(writer, value_.card_type)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.created_at)
    writer.name("customer_id")
    nullableIntAdapter.toJson(writer, value_.customer_id)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("last_used")
    nullableStringAdapter.toJson(writer, value_.last_used)
    writer.name("nr_purchased")
    nullableIntAdapter.toJson(writer, value_.nr_purchased)
    writer.name("payment_processor")
    nullableStringAdapter.toJson(writer, value_.payment_processor)
    writer.endObject()
  }
}
