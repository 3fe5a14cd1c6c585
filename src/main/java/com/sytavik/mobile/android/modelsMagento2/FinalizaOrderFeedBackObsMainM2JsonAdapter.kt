/*
 * Converts FinalizaOrderFeedBackObsMainM2 to and from a JSON object with the single key
 * "feedback". It hands the nested object to the adapter that moshi supplies for
 * FinalizaOrderFeedBackObsM2. The wrapper key is handled here, and the inner fields are handled by
 * that adapter.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FinalizaOrderFeedBackObsMainM2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<FinalizaOrderFeedBackObsMainM2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("feedback")

  private val finalizaOrderFeedBackObsM2Adapter: JsonAdapter<FinalizaOrderFeedBackObsM2> =
      moshi.adapter(FinalizaOrderFeedBackObsM2::class.java, emptySet(), "feedback")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("FinalizaOrderFeedBackObsMainM2").append(')')
    }

  override fun fromJson(reader: JsonReader): FinalizaOrderFeedBackObsMainM2 {
    var feedback: FinalizaOrderFeedBackObsM2? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped; if "feedback" appears twice, the last value wins.
      when (reader.selectName(options)) {
        0 -> {
            // feedback
            feedback = finalizaOrderFeedBackObsM2Adapter.fromJson(reader) ?: throw
                Util.unexpectedNull("feedback", "feedback", reader)
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // A missing "feedback" key throws missingProperty, while an explicit null throws
    // unexpectedNull at the read above.
    return FinalizaOrderFeedBackObsMainM2(
        feedback = feedback ?: throw Util.missingProperty("feedback", "feedback", reader)
    )
  }

  /**
   * A null wrapper throws, so nullable values must go through nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: FinalizaOrderFeedBackObsMainM2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feedback")
    finalizaOrderFeedBackObsM2Adapter.toJson(writer, value_.feedback)
    writer.endObject()
  }
}
