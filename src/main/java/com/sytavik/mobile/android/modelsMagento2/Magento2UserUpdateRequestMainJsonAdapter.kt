/*
 * Reads and writes Magento2UserUpdateRequestMain as a JSON object with one customer key, and
 * passes the nested value to a Moshi adapter for Magento2UserRequest. Unknown keys are skipped on
 * read. The object is built only after endObject, once customer is known.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Magento2UserUpdateRequestMainJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Magento2UserUpdateRequestMain>() {
  private val options: JsonReader.Options = JsonReader.Options.of("customer")

  private val magento2UserRequestAdapter: JsonAdapter<Magento2UserRequest> =
      moshi.adapter(Magento2UserRequest::class.java, emptySet(), "customer")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("Magento2UserUpdateRequestMain").append(')')
  }

  override fun fromJson(reader: JsonReader): Magento2UserUpdateRequestMain {
    var customer: Magento2UserRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A customer key that is present but null throws here, while an absent one throws later as
        // a missing property.
        0 -> customer = magento2UserRequestAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("customer", "customer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No parameter has a default, so the constructor is called directly, with no reflection or
    // mask.
    return Magento2UserUpdateRequestMain(
        customer = customer ?: throw Util.missingProperty("customer", "customer", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Magento2UserUpdateRequestMain?) {
    // Null input is refused rather than written as JSON null, and wrapping the adapter with
    // nullSafe() allows it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customer")
    magento2UserRequestAdapter.toJson(writer, value_.customer)
    writer.endObject()
  }
}
