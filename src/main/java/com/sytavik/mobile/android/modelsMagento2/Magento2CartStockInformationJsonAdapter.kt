/*
 * Reads and writes Magento2CartStockInformation as a JSON object through Moshi. Thirteen keys are
 * recognised: eight booleans and five strings, each type decoded by a single shared nullable
 * delegate. fromJson collects the values into local variables in one pass and constructs the data
 * class only after the object closes. toJson emits every field in declaration order through the
 * same delegates.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Magento2CartStockInformationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Magento2CartStockInformation>() {
  /**
   * A name's position is the value selectName returns, e.g. "stock_label" sits at index 9 and
   * lands in branch 9; adding or reordering names requires renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("check_quantity", "in_stock",
      "input_item_label", "additional_info", "limited_stock", "out_of_stock", "request_stock",
      "expired", "second_stock_label", "stock_label", "stock_label_color",
      "temporary_limited_stock", "temporary_out_of_stock")

  /**
   * One boolean delegate, obtained once at construction, decodes all eight boolean fields; the
   * name passed is simply the first field that uses it.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "check_quantity")

  /**
   * Likewise one string delegate covers all five string fields, including stock_label_color, which
   * stays as raw text.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "input_item_label")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("Magento2CartStockInformation").append(')') }

  /**
   * Every property starts null, so absent keys and explicit JSON nulls both yield null; with no
   * required fields, no missing-property error can be raised.
   */
  override fun fromJson(reader: JsonReader): Magento2CartStockInformation {
    var check_quantity: Boolean? = null
    var in_stock: Boolean? = null
    var input_item_label: String? = null
    var additional_info: String? = null
    var limited_stock: Boolean? = null
    var out_of_stock: Boolean? = null
    var request_stock: Boolean? = null
    var expired: Boolean? = null
    var second_stock_label: String? = null
    var stock_label: String? = null
    var stock_label_color: String? = null
    var temporary_limited_stock: Boolean? = null
    var temporary_out_of_stock: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes the name only on a match and leaves it unread on -1, which is why the
      // unknown branch calls skipName before skipValue.
      when (reader.selectName(options)) {
        0 -> check_quantity = nullableBooleanAdapter.fromJson(reader)
        1 -> in_stock = nullableBooleanAdapter.fromJson(reader)
        2 -> input_item_label = nullableStringAdapter.fromJson(reader)
        3 -> additional_info = nullableStringAdapter.fromJson(reader)
        4 -> limited_stock = nullableBooleanAdapter.fromJson(reader)
        5 -> out_of_stock = nullableBooleanAdapter.fromJson(reader)
        6 -> request_stock = nullableBooleanAdapter.fromJson(reader)
        7 -> expired = nullableBooleanAdapter.fromJson(reader)
        8 -> second_stock_label = nullableStringAdapter.fromJson(reader)
        9 -> stock_label = nullableStringAdapter.fromJson(reader)
        10 -> stock_label_color = nullableStringAdapter.fromJson(reader)
        11 -> temporary_limited_stock = nullableBooleanAdapter.fromJson(reader)
        12 -> temporary_out_of_stock = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Advances the reader past the closing brace so that an enclosing reader continues at the next
    // token rather than inside this object.
    reader.endObject()
    return Magento2CartStockInformation(
        check_quantity = check_quantity,
        in_stock = in_stock,
        input_item_label = input_item_label,
        additional_info = additional_info,
        limited_stock = limited_stock,
        out_of_stock = out_of_stock,
        request_stock = request_stock,
        expired = expired,
        second_stock_label = second_stock_label,
        stock_label = stock_label,
        stock_label_color = stock_label_color,
        temporary_limited_stock = temporary_limited_stock,
        temporary_out_of_stock = temporary_out_of_stock
    )
  }

  override fun toJson(writer: JsonWriter, value_: Magento2CartStockInformation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Because reading and writing share the same delegates, a round trip keeps the values of all
    // thirteen keys, while unknown keys seen on input are dropped.
    writer.beginObject()
    writer.name("check_quantity")
    nullableBooleanAdapter.toJson(writer, value_.check_quantity)
    writer.name("in_stock")
    nullableBooleanAdapter.toJson(writer, value_.in_stock)
    writer.name("input_item_label")
    nullableStringAdapter.toJson(writer, value_.input_item_label)
    writer.name("additional_info")
    nullableStringAdapter.toJson(writer, value_.additional_info)
    writer.name("limited_stock")
    nullableBooleanAdapter.toJson(writer, value_.limited_stock)
    writer.name("out_of_stock")
    nullableBooleanAdapter.toJson(writer, value_.out_of_stock)
    writer.name("request_stock")
    nullableBooleanAdapter.toJson(writer, value_.request_stock)
    writer.name("expired")
    nullableBooleanAdapter.toJson(writer, value_.expired)
    writer.name("second_stock_label")
    nullableStringAdapter.toJson(writer, value_.second_stock_label)
    writer.name("stock_label")
    nullableStringAdapter.toJson(writer, value_.stock_label)
    writer.name("stock_label_color")
    nullableStringAdapter.toJson(writer, value_.stock_label_color)
    writer.name("temporary_limited_stock")
    nullableBooleanAdapter.toJson(writer, value_.temporary_limited_stock)
    writer.name("temporary_out_of_stock")
    nullableBooleanAdapter.toJson(writer, value_.temporary_out_of_stock)
    writer.endObject()
  }
}
