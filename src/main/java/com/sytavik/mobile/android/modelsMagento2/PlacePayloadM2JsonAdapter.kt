/*
 * Converts PlacePayloadM2 to and from JSON with Moshi, listing its nine keys explicitly. fromJson
 * reads the object once and matches each key's index in options to a delegate adapter chosen by
 * field type. It builds the data class at the end. toJson writes the keys back in the same fixed
 * order. When a field is added or renamed, the options list, the when branches, the constructor
 * call and the writer calls must all change together.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PlacePayloadM2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlacePayloadM2>() {
  /**
   * Each name's position here is the number selectName returns, so reordering this list means
   * renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count_orders", "email",
      "firstname", "lastname", "orders", "quote_id", "require_payment", "seen", "gateway")

  /**
   * Shared by count_orders and quote_id. javaObjectType requests the boxed Integer adapter, which
   * maps JSON null to null, and the last argument names the field only in error messages.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count_orders")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  /**
   * The element type is OrderM2, so each entry is parsed by the adapter Moshi finds for OrderM2.
   */
  private val nullableListOfNullableOrderM2Adapter: JsonAdapter<List<PlacePayloadM2.OrderM2?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PlacePayloadM2.OrderM2::class.java), emptySet(), "orders")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "require_payment")

  private val nullableGatewayAdapter: JsonAdapter<Gateway?> = moshi.adapter(Gateway::class.java,
      emptySet(), "gateway")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PlacePayloadM2").append(')')
    }

  /**
   * A field whose key is absent stays null, so a missing key and an explicit null give the same
   * result. If a key repeats, the last value wins.
   */
  override fun fromJson(reader: JsonReader): PlacePayloadM2 {
    var count_orders: Int? = null
    var email: String? = null
    var firstname: String? = null
    var lastname: String? = null
    var orders: List<PlacePayloadM2.OrderM2?>? = null
    var quote_id: Int? = null
    var require_payment: Boolean? = null
    var seen: Boolean? = null
    var gateway: Gateway? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the key's index in options, or -1 for any other key.
      when (reader.selectName(options)) {
        0 -> count_orders = nullableIntAdapter.fromJson(reader)
        1 -> email = nullableStringAdapter.fromJson(reader)
        2 -> firstname = nullableStringAdapter.fromJson(reader)
        3 -> lastname = nullableStringAdapter.fromJson(reader)
        4 -> orders = nullableListOfNullableOrderM2Adapter.fromJson(reader)
        5 -> quote_id = nullableIntAdapter.fromJson(reader)
        6 -> require_payment = nullableBooleanAdapter.fromJson(reader)
        7 -> seen = nullableBooleanAdapter.fromJson(reader)
        8 -> gateway = nullableGatewayAdapter.fromJson(reader)
        -1 -> {
          // Skips the unknown key together with its whole value, nested content included, so extra
          // fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so this step never fails on missing data. Type mismatches would
    // already have thrown inside the delegates.
    return PlacePayloadM2(
      count_orders = count_orders,
      email = email,
      firstname = firstname,
      lastname = lastname,
      orders = orders,
      quote_id = quote_id,
      require_payment = require_payment,
      seen = seen,
      gateway = gateway,
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlacePayloadM2?) {
    // Null is rejected here; wrapping the adapter with nullSafe() handles null before this method
    // is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, even when its value is null. Whether null pairs actually appear in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("count_orders")
    nullableIntAdapter.toJson(writer, value_.count_orders)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("firstname")
    nullableStringAdapter.toJson(writer, value_.firstname)
    writer.name("lastname")
    nullableStringAdapter.toJson(writer, value_.lastname)
    writer.name("orders")
    nullableListOfNullableOrderM2Adapter.toJson(writer, value_.orders)
    writer.name("quote_id")
    nullableIntAdapter.toJson(writer, value_.quote_id)
    writer.name("require_payment")
    nullableBooleanAdapter.toJson(writer, value_.require_payment)
    writer.name("seen")
    nullableBooleanAdapter.toJson(writer, value_.seen)
    writer.name("gateway")
    nullableGatewayAdapter.toJson(writer, value_.gateway)
    writer.endObject()
  }
}
