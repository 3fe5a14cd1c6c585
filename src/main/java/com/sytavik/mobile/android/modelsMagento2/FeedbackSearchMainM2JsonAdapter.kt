/*
 * Converts FeedbackSearchMainM2 to and from JSON as an object with one feedback key, handing the
 * nested value to the FeedbackSearchM2 adapter obtained from Moshi.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeedbackSearchMainM2JsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackSearchMainM2>() {

  private val options: JsonReader.Options = JsonReader.Options.of("feedback")

  private val feedbackSearchM2Adapter: JsonAdapter<FeedbackSearchM2> =
      moshi.adapter(FeedbackSearchM2::class.java, emptySet(), "feedback")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FeedbackSearchMainM2").append(')')
  }

  override fun fromJson(reader: JsonReader): FeedbackSearchMainM2 {
    var feedback: FeedbackSearchM2? = null
    reader.beginObject()
    // Unknown keys are skipped, so extra fields in the payload do not break parsing.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here; a missing key fails only after the object ends, in the
        // constructor call.
        0 -> feedback = feedbackSearchM2Adapter.fromJson(reader)
            ?: throw Util.unexpectedNull("feedback", "feedback", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeedbackSearchMainM2(
        feedback = feedback ?: throw Util.missingProperty("feedback", "feedback", reader)
    )
  }

  /**
   * A null value throws rather than writing JSON null, so callers that need nulls must wrap the
   * adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: FeedbackSearchMainM2?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feedback")
    feedbackSearchM2Adapter.toJson(writer, value.feedback)
    writer.endObject()
  }
}
