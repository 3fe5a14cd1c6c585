/*
 * Converts BillingRequestBodyM2 to and from a JSON object with the single key shippingInformation.
 * The nested value goes through the ShippingInformationM2 adapter that Moshi resolves at
 * construction. Unknown keys are skipped when reading, and the key is always written.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BillingRequestBodyM2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<BillingRequestBodyM2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("shippingInformation")

  private val nullableShippingInformationM2Adapter:
      JsonAdapter<BillingRequestBodyM2.ShippingInformationM2?> =
      moshi.adapter(BillingRequestBodyM2.ShippingInformationM2::class.java, emptySet(),
      "shippingInformation")

  /**
   * Capacity 42 matches the output exactly: 21 prefix characters, 20 for the class name and 1
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("BillingRequestBodyM2").append(')')
  }

  override fun fromJson(reader: JsonReader): BillingRequestBodyM2 {
    reader.beginObject()
    // Stays null when the key is missing, and a repeated key keeps its last value.
    var shippingInformation: BillingRequestBodyM2.ShippingInformationM2? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> shippingInformation = nullableShippingInformationM2Adapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BillingRequestBodyM2(
        shippingInformation = shippingInformation
    )
  }

  override fun toJson(writer: JsonWriter, value_: BillingRequestBodyM2?) {
    // Throws before writing anything, so a null body needs a nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shippingInformation")
    nullableShippingInformationM2Adapter.toJson(writer, value_.shippingInformation)
    writer.endObject()
  }
}
