/*
 * Converts between JSON objects and Magento2CheckoutQuote using one Moshi adapter per value type,
 * built once from the supplied Moshi instance and reused across fields. fromJson reads keys in any
 * order into local variables, skips unknown keys, and builds the quote at the end, so a missing
 * key simply leaves its property null. toJson writes all eight keys in a fixed order. The reader
 * must be positioned at the start of an object, and toJson rejects a null quote.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Magento2CheckoutQuoteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Magento2CheckoutQuote>() {
  /**
   * The order of these names fixes the indices that selectName returns in fromJson, so inserting
   * or reordering a name here means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base_grand_total", "grand_total",
      "is_multishipping", "items_count", "items_qty", "pf_tva", "pf_tva_message", "source_code")

  /**
   * One Double adapter is shared by base_grand_total, grand_total and items_qty, just as the
   * Boolean and String adapters below are each shared by two fields.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "base_grand_total")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_multishipping")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "items_count")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "pf_tva_message")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("Magento2CheckoutQuote").append(')')
  }

  /**
   * Locals start null, so a key that never appears yields a null property; a repeated key
   * overwrites the earlier value, so its last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): Magento2CheckoutQuote {
    var base_grand_total: Double? = null
    var grand_total: Double? = null
    var is_multishipping: Boolean? = null
    var items_count: Int? = null
    var items_qty: Double? = null
    var pf_tva: Boolean? = null
    var pf_tva_message: String? = null
    var source_code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"grand_total": 12.5, "foo": 1} matches index 1 for grand_total and -1 for
      // foo, producing a quote with grand_total 12.5 and every other property null.
      when (reader.selectName(options)) {
        0 -> base_grand_total = nullableDoubleAdapter.fromJson(reader)
        1 -> grand_total = nullableDoubleAdapter.fromJson(reader)
        2 -> is_multishipping = nullableBooleanAdapter.fromJson(reader)
        3 -> items_count = nullableIntAdapter.fromJson(reader)
        4 -> items_qty = nullableDoubleAdapter.fromJson(reader)
        5 -> pf_tva = nullableBooleanAdapter.fromJson(reader)
        6 -> pf_tva_message = nullableStringAdapter.fromJson(reader)
        7 -> source_code = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader aligned on the next name, whatever nested
          // structure the unknown value has.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the caller's reader continues after this object.
    reader.endObject()
    return Magento2CheckoutQuote(
        base_grand_total = base_grand_total,
        grand_total = grand_total,
        is_multishipping = is_multishipping,
        items_count = items_count,
        items_qty = items_qty,
        pf_tva = pf_tva,
        pf_tva_message = pf_tva_message,
        source_code = source_code
    )
  }

  override fun toJson(writer: JsonWriter, value_: Magento2CheckoutQuote?) {
    // A null quote cannot be written directly; only a nullSafe wrapper of this adapter writes JSON
    // null for it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written even when their value is null; whether such a key appears in the output
    // depends on the writer's serializeNulls setting.
    writer.name("base_grand_total")
    nullableDoubleAdapter.toJson(writer, value_.base_grand_total)
    writer.name("grand_total")
    nullableDoubleAdapter.toJson(writer, value_.grand_total)
    writer.name("is_multishipping")
    nullableBooleanAdapter.toJson(writer, value_.is_multishipping)
    writer.name("items_count")
    nullableIntAdapter.toJson(writer, value_.items_count)
    writer.name("items_qty")
    nullableDoubleAdapter.toJson(writer, value_.items_qty)
    writer.name("pf_tva")
    nullableBooleanAdapter.toJson(writer, value_.pf_tva)
    writer.name("pf_tva_message")
    nullableStringAdapter.toJson(writer, value_.pf_tva_message)
    writer.name("source_code")
    nullableStringAdapter.toJson(writer, value_.source_code)
    writer.endObject()
  }
}
