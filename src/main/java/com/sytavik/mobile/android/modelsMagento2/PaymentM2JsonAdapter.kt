/*
 * Converts between JSON objects and PaymentM2 values using Moshi, with one adapter per field type
 * shared by all fields of that type. Reading matches each key against a fixed option table and
 * hands the value to the matching adapter. Unknown keys are skipped, and keys that never appear
 * leave their field null. Writing emits the same fourteen keys in a fixed order, so a read
 * followed by a write keeps every known field and drops unknown ones.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PaymentM2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentM2>() {
  /**
   * Index order here is the contract with the when branches in fromJson: selectName returns the
   * position in this list, so "code" is 0 and "show_card_form" is 13; reordering or inserting a
   * name shifts every branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "description",
      "service_url", "service_url_label", "label", "payment_fee", "payment_fee_label", "position",
      "title", "name", "installments_payment", "installments", "cards", "show_card_form")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * The boxed Double class is used so the field can hold null as well as numbers.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "payment_fee")

  /**
   * Reading goes through an integer read, so a value such as 2.5 for "position" fails instead of
   * being truncated.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "position")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "installments_payment")

  /**
   * Element conversion is delegated to whatever adapter Moshi resolves for RateM2; the cards
   * adapter below works the same way for Card.
   */
  private val nullableListOfRateM2Adapter: JsonAdapter<List<RateM2>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RateM2::class.java), emptySet(),
      "installments")

  private val nullableListOfNullableCardAdapter: JsonAdapter<List<Card>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Card::class.java), emptySet(),
      "cards")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PaymentM2").append(')') }

  /**
   * Builds a PaymentM2 in a single pass over the object's keys; if a key appears twice, the later
   * value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): PaymentM2 {
    // Every local starts null, so any key absent from the input becomes a null constructor
    // argument.
    var code: String? = null
    var description: String? = null
    var service_url: String? = null
    var service_url_label: String? = null
    var label: String? = null
    var payment_fee: Double? = null
    var payment_fee_label: String? = null
    var position: Int? = null
    var title: String? = null
    var name: String? = null
    var installments_payment: Boolean? = null
    var installments: List<RateM2>? = null
    var cards: List<Card>? = null
    var show_card_form: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for any key not in options, which sends it to the skip branch.
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> service_url = nullableStringAdapter.fromJson(reader)
        3 -> service_url_label = nullableStringAdapter.fromJson(reader)
        4 -> label = nullableStringAdapter.fromJson(reader)
        5 -> payment_fee = nullableDoubleAdapter.fromJson(reader)
        6 -> payment_fee_label = nullableStringAdapter.fromJson(reader)
        7 -> position = nullableIntAdapter.fromJson(reader)
        8 -> title = nullableStringAdapter.fromJson(reader)
        9 -> name = nullableStringAdapter.fromJson(reader)
        10 -> installments_payment = nullableBooleanAdapter.fromJson(reader)
        11 -> installments = nullableListOfRateM2Adapter.fromJson(reader)
        12 -> cards = nullableListOfNullableCardAdapter.fromJson(reader)
        13 -> show_card_form = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // This discards the whole value, including nested objects or arrays, so the loop resumes
          // at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentM2(
        code = code,
        description = description,
        service_url = service_url,
        service_url_label = service_url_label,
        label = label,
        payment_fee = payment_fee,
        payment_fee_label = payment_fee_label,
        position = position,
        title = title,
        name = name,
        installments_payment = installments_payment,
        installments = installments,
        cards = cards,
        show_card_form = show_card_form
    )
  }

  /**
   * Writes all fourteen names whether or not their values are null; whether a null field is
   * written as JSON null or dropped depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PaymentM2?) {
    // A null PaymentM2 is rejected here; callers needing null support use the nullSafe() wrapper
    // named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("service_url")
    nullableStringAdapter.toJson(writer, value_.service_url)
    writer.name("service_url_label")
    nullableStringAdapter.toJson(writer, value_.service_url_label)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("payment_fee")
    nullableDoubleAdapter.toJson(writer, value_.payment_fee)
    writer.name("payment_fee_label")
    nullableStringAdapter.toJson(writer, value_.payment_fee_label)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("installments_payment")
    nullableBooleanAdapter.toJson(writer, value_.installments_payment)
    writer.name("installments")
    nullableListOfRateM2Adapter.toJson(writer, value_.installments)
    writer.name("cards")
    nullableListOfNullableCardAdapter.toJson(writer, value_.cards)
    writer.name("show_card_form")
    nullableBooleanAdapter.toJson(writer, value_.show_card_form)
    writer.endObject()
  }
}
