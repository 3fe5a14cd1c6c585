/*
 * Reads and writes OverviewPayloadM2 as a flat JSON object of eleven keys whose names match the
 * data class properties. The constructor resolves one nested adapter per distinct value type from
 * the Moshi instance, so several fields share a single adapter: the three Double fields, the two
 * Int fields and the two address fields. fromJson fills local variables as keys arrive in any
 * order and builds the object only after the closing brace is consumed. toJson always writes all
 * eleven names in the order of the option table.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OverviewPayloadM2JsonAdapter(moshi: Moshi) : JsonAdapter<OverviewPayloadM2>() {
  /**
   * selectName returns a key's position in this list, so these eleven names must stay in step with
   * the numbered when branches in fromJson; for example subtotal, the last name, is 10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address_ids", "billing", "carts",
      "grand_total", "items_count", "items_qty", "payment", "quote_id", "shipping", "source_code",
      "subtotal")

  private val nullableListOfNullableAddressIdAdapter: JsonAdapter<List<AddressId>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AddressId::class.java), emptySet(), "address_ids")

  /**
   * The same instance decodes and encodes both billing and shipping.
   */
  private val nullableMagento2AddressAdapter: JsonAdapter<Magento2Address?> =
      moshi.adapter(Magento2Address::class.java, emptySet(), "billing")

  private val nullableListOfNullableShippingPayloadM2CartAdapter:
      JsonAdapter<List<ShippingPayloadM2Cart>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ShippingPayloadM2Cart::class.java), emptySet(), "carts")

  /**
   * Shared by grand_total, items_qty and subtotal; the field name given here is only the first of
   * them.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "grand_total")

  /**
   * Also decodes and encodes quote_id alongside items_count.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "items_count")

  private val nullablePaymentM2Adapter: JsonAdapter<PaymentM2?> =
      moshi.adapter(PaymentM2::class.java, emptySet(), "payment")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "source_code")

  /**
   * 39 is the exact length of the result: a 21-character prefix, a 17-character class name and the
   * closing bracket.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("OverviewPayloadM2").append(')')
  }

  override fun fromJson(reader: JsonReader): OverviewPayloadM2 {
    var addressIds: List<AddressId>? = null
    var billing: Magento2Address? = null
    var carts: List<ShippingPayloadM2Cart>? = null
    var grandTotal: Double? = null
    var itemsCount: Int? = null
    var itemsQty: Double? = null
    var payment: PaymentM2? = null
    var quoteId: Int? = null
    var shipping: Magento2Address? = null
    var sourceCode: String? = null
    var subtotal: Double? = null
    // Throws if the next token is not the start of an object, so a JSON null or array here fails
    // rather than yielding a payload.
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its last value, because each branch overwrites its local
      // variable.
      when (reader.selectName(options)) {
        0 -> addressIds = nullableListOfNullableAddressIdAdapter.fromJson(reader)
        1 -> billing = nullableMagento2AddressAdapter.fromJson(reader)
        2 -> carts = nullableListOfNullableShippingPayloadM2CartAdapter.fromJson(reader)
        3 -> grandTotal = nullableDoubleAdapter.fromJson(reader)
        4 -> itemsCount = nullableIntAdapter.fromJson(reader)
        5 -> itemsQty = nullableDoubleAdapter.fromJson(reader)
        6 -> payment = nullablePaymentM2Adapter.fromJson(reader)
        7 -> quoteId = nullableIntAdapter.fromJson(reader)
        8 -> shipping = nullableMagento2AddressAdapter.fromJson(reader)
        9 -> sourceCode = nullableStringAdapter.fromJson(reader)
        10 -> subtotal = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OverviewPayloadM2(
        address_ids = addressIds,
        billing = billing,
        carts = carts,
        grand_total = grandTotal,
        items_count = itemsCount,
        items_qty = itemsQty,
        payment = payment,
        quote_id = quoteId,
        shipping = shipping,
        source_code = sourceCode,
        subtotal = subtotal
    )
  }

  override fun toJson(writer: JsonWriter, value: OverviewPayloadM2?) {
    // A null payload is rejected rather than written as JSON null; callers that need that
    // behaviour use the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address_ids")
    nullableListOfNullableAddressIdAdapter.toJson(writer, value.address_ids)
    writer.name("billing")
    nullableMagento2AddressAdapter.toJson(writer, value.billing)
    writer.name("carts")
    nullableListOfNullableShippingPayloadM2CartAdapter.toJson(writer, value.carts)
    writer.name("grand_total")
    nullableDoubleAdapter.toJson(writer, value.grand_total)
    writer.name("items_count")
    nullableIntAdapter.toJson(writer, value.items_count)
    writer.name("items_qty")
    nullableDoubleAdapter.toJson(writer, value.items_qty)
    writer.name("payment")
    nullablePaymentM2Adapter.toJson(writer, value.payment)
    writer.name("quote_id")
    nullableIntAdapter.toJson(writer, value.quote_id)
    writer.name("shipping")
    nullableMagento2AddressAdapter.toJson(writer, value.shipping)
    writer.name("source_code")
    nullableStringAdapter.toJson(writer, value.source_code)
    writer.name("subtotal")
    nullableDoubleAdapter.toJson(writer, value.subtotal)
    writer.endObject()
  }
}
