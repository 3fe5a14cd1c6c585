/*
 * Converts between JSON objects and EnergyClass values with Moshi's streaming reader and writer.
 * Reading matches each key against four fixed names, hands each matched value to one shared
 * nullable-string adapter, skips any other key, and builds EnergyClass once the object closes.
 * Writing emits the same four names in a fixed order through that same adapter.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EnergyClassJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EnergyClass>() {
  /**
   * The indexes 0 to 3 that selectName returns follow this name order, and the when branches in
   * fromJson rely on it, so reordering these names would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("energy_class",
      "energy_class_image", "energy_class_label", "energy_class_swatch")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "energy_class")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("EnergyClass").append(')')
  }

  public override fun fromJson(reader: JsonReader): EnergyClass {
    reader.beginObject()
    var energy_class: String? = null
    var energy_class_image: String? = null
    var energy_class_label: String? = null
    var energy_class_swatch: String? = null
    while (reader.hasNext()) {
      // An unlisted key such as "foo" yields -1 and its value is skipped. A repeated key
      // overwrites the earlier value, and an absent key leaves its field null.
      when (reader.selectName(options)) {
        0 -> energy_class = nullableStringAdapter.fromJson(reader)
        1 -> energy_class_image = nullableStringAdapter.fromJson(reader)
        2 -> energy_class_label = nullableStringAdapter.fromJson(reader)
        3 -> energy_class_swatch = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EnergyClass(
        energy_class = energy_class,
        energy_class_image = energy_class_image,
        energy_class_label = energy_class_label,
        energy_class_swatch = energy_class_swatch
    )
  }

  /**
   * A null EnergyClass is rejected here, so callers that may pass null must use the nullSafe
   * wrapper of this adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: EnergyClass?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("energy_class")
    nullableStringAdapter.toJson(writer, value_.energy_class)
    writer.name("energy_class_image")
    nullableStringAdapter.toJson(writer, value_.energy_class_image)
    writer.name("energy_class_label")
    nullableStringAdapter.toJson(writer, value_.energy_class_label)
    writer.name("energy_class_swatch")
    nullableStringAdapter.toJson(writer, value_.energy_class_swatch)
    writer.endObject()
  }
}
