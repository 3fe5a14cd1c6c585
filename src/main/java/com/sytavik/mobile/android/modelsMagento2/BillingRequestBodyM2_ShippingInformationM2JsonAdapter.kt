/*
 * Converts BillingRequestBodyM2.ShippingInformationM2 to and from a JSON object with one key,
 * shipping_methods, whose value is a JSON array. The list adapter is built once from a
 * parameterized List type, so Moshi decodes each array element with the adapter it resolves for
 * ShippingMethodM2. Unknown keys are skipped on read, and a null instance is refused on write.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BillingRequestBodyM2_ShippingInformationM2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<BillingRequestBodyM2.ShippingInformationM2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("shipping_methods")

  private val nullableListOfNullableShippingMethodM2Adapter:
      JsonAdapter<List<BillingRequestBodyM2.ShippingInformationM2.ShippingMethodM2?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BillingRequestBodyM2.ShippingInformationM2.ShippingMethodM2::class.java), emptySet(),
      "shipping_methods")

  /**
   * Capacity 64 fits the result exactly: 21 prefix characters, 42 for the dotted class name and 1
   * parenthesis.
   */
  override fun toString(): String = buildString(64) {
    append("GeneratedJsonAdapter(").append("BillingRequestBodyM2.ShippingInformationM2").append(')')
  }

  override fun
      fromJson(reader: JsonReader): BillingRequestBodyM2.ShippingInformationM2 {
    reader.beginObject()
    // Left null if shipping_methods is absent, while an empty JSON array gives an empty list
    // rather than null.
    var shipping_methods: List<BillingRequestBodyM2.ShippingInformationM2.ShippingMethodM2?>? =
        null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> shipping_methods = nullableListOfNullableShippingMethodM2Adapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BillingRequestBodyM2.ShippingInformationM2(
        shipping_methods = shipping_methods
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: BillingRequestBodyM2.ShippingInformationM2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shipping_methods")
    nullableListOfNullableShippingMethodM2Adapter.toJson(writer, value_.shipping_methods)
    writer.endObject()
  }
}
