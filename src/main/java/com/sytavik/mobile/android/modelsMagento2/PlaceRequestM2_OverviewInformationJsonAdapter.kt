/*
 * Reads and writes PlaceRequestM2.OverviewInformation, keeping the Kotlin default of true for
 * agreement when the JSON omits it. fromJson tracks which defaulted parameter was seen in the bit
 * mask mask0. If agreement was present, it calls the normal constructor. Otherwise it reflectively
 * calls the Kotlin-generated defaults constructor, which is looked up once and cached in
 * constructorRef. toJson writes all three names, with comment and source_code possibly null.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.sytavik.mobile.android.modelsMagento2.PlaceRequestM2.OverviewInformation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlaceRequestM2_OverviewInformationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OverviewInformation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("comment", "source_code",
      "agreement")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "comment")

  /**
   * Non-null Boolean adapter: a JSON null for agreement is not accepted.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "agreement")

  /**
   * Caches the reflective constructor across calls. Concurrent first calls may each look it up,
   * and the last assignment wins.
   */
  @Volatile
  private var constructorRef: Constructor<OverviewInformation>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("PlaceRequestM2.OverviewInformation").append(')')
  }

  override fun fromJson(reader: JsonReader): OverviewInformation {
    var comment: String? = null
    var source_code: String? = null
    // The false is only a placeholder. When the key is missing, the mask makes the defaults
    // constructor ignore it and use true.
    var agreement: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> comment = nullableStringAdapter.fromJson(reader)
        1 -> source_code = nullableStringAdapter.fromJson(reader)
        2 -> {
          // Turns a JSON null into a data exception that names the field, instead of storing null
          // in a non-null property.
          agreement = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agreement",
              "agreement", reader)
          // mask0 starts as -1 with all bits set. Clearing bit 2 (value 4, the third parameter)
          // marks agreement as provided, leaving 0xfffffffb.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when agreement was read. With agreement missing, mask0 stays -1 and the
    // reflective path below runs.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are provided.
      return OverviewInformation(
          comment = comment,
          source_code = source_code,
          agreement = agreement!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<OverviewInformation> =
        this.constructorRef ?: OverviewInformation::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Boolean::class.javaPrimitiveType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the lookup signature: the three parameters, then the mask whose set bit 2
    // asks for agreement's default, then null for the constructor-marker slot.
    return localConstructor.newInstance(
        comment,
        source_code,
        agreement,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: OverviewInformation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value_.comment)
    writer.name("source_code")
    nullableStringAdapter.toJson(writer, value_.source_code)
    writer.name("agreement")
    // agreement is always written as a boolean, never omitted.
    booleanAdapter.toJson(writer, value_.agreement)
    writer.endObject()
  }
}
