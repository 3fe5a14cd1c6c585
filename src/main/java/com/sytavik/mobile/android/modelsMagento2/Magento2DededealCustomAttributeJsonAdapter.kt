/*
 * Converts JSON objects to Magento2DededealCustomAttribute values and back, for use by a Moshi
 * instance. fromJson looks for just two keys, attribute_code and value, skips any others and
 * leaves missing ones null. toJson always writes both keys in that order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class Magento2DededealCustomAttributeJsonAdapter(moshi: Moshi) :
    JsonAdapter<Magento2DededealCustomAttribute>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attribute_code", "value")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "attribute_code")
  /**
   * Because value is typed Any?, it is decoded with Moshi's untyped rules. A string stays a
   * String, a number becomes Double, true or false become Boolean, an array becomes a List and an
   * object becomes a Map. Code that reads value has to check its runtime type.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "value")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("Magento2DededealCustomAttribute").append(')')
    }

  override fun fromJson(reader: JsonReader): Magento2DededealCustomAttribute {
    var attribute_code: String? = null
    var value: Any? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> attribute_code = this.nullableStringAdapter.fromJson(reader)
        // If "value" appears more than once in the object, the last occurrence wins.
        1 -> value = this.nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Magento2DededealCustomAttribute(
        attribute_code = attribute_code,
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value_: Magento2DededealCustomAttribute?) {
    // A null attribute is rejected here and never written as a JSON null, unless the adapter is
    // wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attribute_code")
    this.nullableStringAdapter.toJson(writer, value_.attribute_code)
    writer.name("value")
    this.nullableAnyAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
