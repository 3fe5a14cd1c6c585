/*
 * Converts a shipping-method JSON object to and from
 * BillingRequestBodyM2.ShippingInformationM2.ShippingMethodM2 for Moshi. fromJson reads the
 * object's keys once and matches each against options. It sends each value to the shared Int or
 * String adapter, then builds the model. toJson writes the three fields back in a fixed order. The
 * order of options must stay in step with the index branches in fromJson.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class BillingRequestBodyM2_ShippingInformationM2_ShippingMethodM2JsonAdapter(moshi: Moshi) :
    JsonAdapter<BillingRequestBodyM2.ShippingInformationM2.ShippingMethodM2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("address_id", "code",
      "appliv_locker_id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "address_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * Capacity 81 is the exact length of the result: 21 for the prefix, 59 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(81) {
      append("GeneratedJsonAdapter(").append("BillingRequestBodyM2.ShippingInformationM2.ShippingMethodM2").append(')') }

  override
      fun fromJson(reader: JsonReader): BillingRequestBodyM2.ShippingInformationM2.ShippingMethodM2? {
    reader.beginObject()
    var address_id: Int? = null
    var code: String? = null
    var appliv_locker_id: String? = null
    while (reader.hasNext()) {
      // Keys may come in any order. A repeated key overwrites the earlier value, and a missing key
      // leaves its field null.
      when (reader.selectName(options)) {
        0 -> address_id = nullableIntAdapter.fromJson(reader)
        1 -> code = nullableStringAdapter.fromJson(reader)
        2 -> appliv_locker_id = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BillingRequestBodyM2.ShippingInformationM2.ShippingMethodM2(
        address_id = address_id,
        code = code,
		appliv_locker_id = appliv_locker_id
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: BillingRequestBodyM2.ShippingInformationM2.ShippingMethodM2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address_id")
    nullableIntAdapter.toJson(writer, value_.address_id)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("appliv_locker_id")
    nullableStringAdapter.toJson(writer, value_.appliv_locker_id)
    writer.endObject()
  }
}
