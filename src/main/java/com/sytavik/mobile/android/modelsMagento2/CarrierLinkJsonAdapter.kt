/*
 * Converts CarrierLink to and from a JSON object with the keys carrier_code, extension_attributes
 * and position. fromJson matches each key against the options table and reads its value with the
 * nullable adapter for that field, which is taken from the Moshi instance at construction. Keys it
 * does not recognise are skipped. toJson writes all three keys in a fixed order and writes null
 * for null fields.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CarrierLinkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CarrierLink>() {
  /**
   * The order here sets the indexes that fromJson switches on: 0 is carrier_code, 1 is
   * extension_attributes and 2 is position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carrier_code",
      "extension_attributes", "position")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "carrier_code")

  private val nullableExtensionAttributesAdapter: JsonAdapter<ExtensionAttributes?> =
      moshi.adapter(ExtensionAttributes::class.java, emptySet(), "extension_attributes")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null reads and writes as a Kotlin
   * null Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "position")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CarrierLink").append(')') }

  override fun fromJson(reader: JsonReader): CarrierLink {
    var carrier_code: String? = null
    var extension_attributes: ExtensionAttributes? = null
    var position: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key that is not in options. If a key appears twice, it is read
      // again, so its last value wins.
      when (reader.selectName(options)) {
        0 -> carrier_code = nullableStringAdapter.fromJson(reader)
        1 -> extension_attributes = nullableExtensionAttributesAdapter.fromJson(reader)
        2 -> position = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input leaves its field null, so {} yields a CarrierLink with all
    // three fields null.
    return CarrierLink(
        carrier_code = carrier_code,
        extension_attributes = extension_attributes,
        position = position
    )
  }

  override fun toJson(writer: JsonWriter, value_: CarrierLink?) {
    // A null CarrierLink is rejected here, not written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carrier_code")
    nullableStringAdapter.toJson(writer, value_.carrier_code)
    writer.name("extension_attributes")
    nullableExtensionAttributesAdapter.toJson(writer, value_.extension_attributes)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.endObject()
  }
}
