/*
 * Decodes and encodes ShippingRequesBodyM2, whose only property, addressInformation, is required
 * and non-null, and passes the nested object to the ShippingRequestM2 adapter from Moshi. Unknown
 * keys are skipped while reading, and writing emits exactly that one key.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

public class ShippingRequesBodyM2JsonAdapter(moshi: Moshi) : JsonAdapter<ShippingRequesBodyM2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("addressInformation")

  private val shippingRequestM2Adapter: JsonAdapter<ShippingRequestM2> =
      moshi.adapter(ShippingRequestM2::class.java, emptySet(), "addressInformation")

  /**
   * The capacity of 42 is the exact length: 21 characters for the prefix, 20 for the class name
   * and 1 for ')'.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ShippingRequesBodyM2").append(')')
  }

  override fun fromJson(reader: JsonReader): ShippingRequesBodyM2 {
    var addressInformation: ShippingRequestM2? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails at once, and the error names the property and the reader's
          // path.
          addressInformation = shippingRequestM2Adapter.fromJson(reader) ?: throw
              Util.unexpectedNull("addressInformation", "addressInformation", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is reported only after the whole object has been read. If the key appears more
    // than once, the last non-null value is used.
    return ShippingRequesBodyM2(
        addressInformation = addressInformation ?: throw
            Util.missingProperty("addressInformation", "addressInformation", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShippingRequesBodyM2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addressInformation")
    shippingRequestM2Adapter.toJson(writer, value_.addressInformation)
    writer.endObject()
  }
}
