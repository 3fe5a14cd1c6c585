/*
 * Converts an Energy to and from a JSON object with the optional keys "label" and "class", using
 * one nullable String adapter for both. fromJson matches each key by its index in options, so the
 * names there must stay in step with the numbered branches. toJson always writes both keys and
 * emits null for a missing value.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EnergyJsonAdapter(moshi: Moshi) : JsonAdapter<Energy>() {
  /**
   * Index 0 is "label" and index 1 is "class"; the "class" key fills energyClass.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "class")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet<Annotation>(), "label")

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Energy").append(')') }

  public override fun fromJson(reader: JsonReader): Energy {
    var label: String? = null
    var energyClass: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1, and both the key and its value are skipped, so the "x" in
      // {"label":"A","x":1} is ignored. A key that never appears leaves its field null.
      when (reader.selectName(options)) {
        0 -> label = nullableStringAdapter.fromJson(reader)
        1 -> energyClass = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Energy(
        label = label,
        energyClass = energyClass
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Energy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("class")
    nullableStringAdapter.toJson(writer, value_.energyClass)
    writer.endObject()
  }
}
