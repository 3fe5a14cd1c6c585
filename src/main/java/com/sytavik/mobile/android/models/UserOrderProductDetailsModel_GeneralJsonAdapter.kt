/*
 * Converts the JSON object for an order's general section to and from
 * UserOrderProductDetailsModel.General using Moshi's streaming reader and writer. Three element
 * adapters, fetched once from Moshi at construction, handle every field by type: strings, boxed
 * Ints and boxed Booleans. fromJson matches each key against a fixed name table, fills local
 * variables and builds the model once the object closes. toJson writes the same twenty keys in
 * table order. Keys absent from the input leave their property null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserOrderProductDetailsModel_GeneralJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserOrderProductDetailsModel.General>() {
  /**
   * The position of each name here is the branch number in fromJson's when. Inserting, removing or
   * reordering a name means renumbering those branches to match. Options pre-encodes the names so
   * keys can be matched without building a String for each one.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("created_at", "date", "entity_id",
      "hour", "increment_id", "invoice", "payment", "payment_fee", "payment_fee_label",
      "shipping_cost", "shipping_description", "status", "status_detail", "shipping_fee",
      "shipping_fee_label", "total_cost", "gateway_error", "gateway_message", "retry_payment",
      "cancelAllowed")

  /**
   * One adapter serves every string field. The field name passed here is only the label Moshi uses
   * when reporting a lookup failure; it does not bind the adapter to created_at.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "created_at")

  /**
   * javaObjectType requests the boxed Integer, so the adapter is typed Int? and serves entity_id,
   * gateway_error and retry_payment.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "entity_id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "invoice")

  /**
   * The capacity of 58 is the exact length of the text built: 21 prefix characters, 36 for the
   * model name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("UserOrderProductDetailsModel.General").append(')') }

  /**
   * Reads one JSON object, which must be next in the reader, into a General. Each property starts
   * null and is overwritten whenever its key appears, so a repeated key keeps its last value and a
   * missing key stays null.
   */
  override fun fromJson(reader: JsonReader): UserOrderProductDetailsModel.General {
    reader.beginObject()
    var created_at: String? = null
    var date: String? = null
    var entity_id: Int? = null
    var hour: String? = null
    var increment_id: String? = null
    var invoice: Boolean? = null
    var payment: String? = null
    var payment_fee: String? = null
    var payment_fee_label: String? = null
    var shipping_cost: String? = null
    var shipping_description: String? = null
    var status: String? = null
    var status_detail: String? = null
    var shipping_fee: String? = null
    var shipping_fee_label: String? = null
    var total_cost: String? = null
    var gateway_error: Int? = null
    var gateway_message: String? = null
    var retry_payment: Int? = null
    var cancelAllowed: Boolean? = null
    while (reader.hasNext()) {
      // Example: for {"status":"pending","extra":[1,2]}, the first key selects index 11 and sets
      // status. extra is not in the table, so it returns -1 and is skipped whole, array included.
      // A value the chosen adapter cannot read, such as a word under entity_id, aborts the parse
      // with an exception.
      when (reader.selectName(options)) {
        0 -> created_at = nullableStringAdapter.fromJson(reader)
        1 -> date = nullableStringAdapter.fromJson(reader)
        2 -> entity_id = nullableIntAdapter.fromJson(reader)
        3 -> hour = nullableStringAdapter.fromJson(reader)
        4 -> increment_id = nullableStringAdapter.fromJson(reader)
        5 -> invoice = nullableBooleanAdapter.fromJson(reader)
        6 -> payment = nullableStringAdapter.fromJson(reader)
        7 -> payment_fee = nullableStringAdapter.fromJson(reader)
        8 -> payment_fee_label = nullableStringAdapter.fromJson(reader)
        9 -> shipping_cost = nullableStringAdapter.fromJson(reader)
        10 -> shipping_description = nullableStringAdapter.fromJson(reader)
        11 -> status = nullableStringAdapter.fromJson(reader)
        12 -> status_detail = nullableStringAdapter.fromJson(reader)
        13 -> shipping_fee = nullableStringAdapter.fromJson(reader)
        14 -> shipping_fee_label = nullableStringAdapter.fromJson(reader)
        15 -> total_cost = nullableStringAdapter.fromJson(reader)
        16 -> gateway_error = nullableIntAdapter.fromJson(reader)
        17 -> gateway_message = nullableStringAdapter.fromJson(reader)
        18 -> retry_payment = nullableIntAdapter.fromJson(reader)
        19 -> cancelAllowed = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the caller's reader sits just past this object.
    reader.endObject()
    return UserOrderProductDetailsModel.General(
        created_at = created_at,
        date = date,
        entity_id = entity_id,
        hour = hour,
        increment_id = increment_id,
        invoice = invoice,
        payment = payment,
        payment_fee = payment_fee,
        payment_fee_label = payment_fee_label,
        shipping_cost = shipping_cost,
        shipping_description = shipping_description,
        status = status,
        status_detail = status_detail,
        shipping_fee = shipping_fee,
        shipping_fee_label = shipping_fee_label,
        total_cost = total_cost,
        gateway_error = gateway_error,
        gateway_message = gateway_message,
        retry_payment = retry_payment,
        cancelAllowed = cancelAllowed
    )
  }

  /**
   * Writes value_ as one JSON object with all twenty keys in table order. A null property becomes
   * JSON null or is omitted, depending on the writer's serializeNulls setting. A null value_
   * itself is refused, so callers that may hold null must use the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: UserOrderProductDetailsModel.General?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.created_at)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("entity_id")
    nullableIntAdapter.toJson(writer, value_.entity_id)
    writer.name("hour")
    nullableStringAdapter.toJson(writer, value_.hour)
    writer.name("increment_id")
    nullableStringAdapter.toJson(writer, value_.increment_id)
    writer.name("invoice")
    nullableBooleanAdapter.toJson(writer, value_.invoice)
    writer.name("payment")
    nullableStringAdapter.toJson(writer, value_.payment)
    writer.name("payment_fee")
    nullableStringAdapter.toJson(writer, value_.payment_fee)
    writer.name("payment_fee_label")
    nullableStringAdapter.toJson(writer, value_.payment_fee_label)
    writer.name("shipping_cost")
    nullableStringAdapter.toJson(writer, value_.shipping_cost)
    writer.name("shipping_description")
    nullableStringAdapter.toJson(writer, value_.shipping_description)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("status_detail")
    nullableStringAdapter.toJson(writer, value_.status_detail)
    writer.name("shipping_fee")
    nullableStringAdapter.toJson(writer, value_.shipping_fee)
    writer.name("shipping_fee_label")
    nullableStringAdapter.toJson(writer, value_.shipping_fee_label)
    writer.name("total_cost")
    nullableStringAdapter.toJson(writer, value_.total_cost)
    writer.name("gateway_error")
    nullableIntAdapter.toJson(writer, value_.gateway_error)
    writer.name("gateway_message")
    nullableStringAdapter.toJson(writer, value_.gateway_message)
    writer.name("retry_payment")
    nullableIntAdapter.toJson(writer, value_.retry_payment)
    writer.name("cancelAllowed")
    nullableBooleanAdapter.toJson(writer, value_.cancelAllowed)
    writer.endObject()
  }
}
