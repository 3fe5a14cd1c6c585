/*
 * Maps ReviewPermision to and from a JSON object whose only known key is permission. fromJson
 * leaves the flag null when the key is absent and skips every other key, and toJson always writes
 * the single permission field.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReviewPermisionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReviewPermision>() {
  /**
   * selectName returns 0 for "permission" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("permission")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "permission")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ReviewPermision").append(')') }

  override fun fromJson(reader: JsonReader): ReviewPermision {
    // Stays null unless the key is present, so a null result cannot tell a missing key apart from
    // an explicit JSON null.
    var permission: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> permission = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReviewPermision(
        permission = permission
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReviewPermision?) {
    // A null value throws; wrap the adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("permission")
    nullableBooleanAdapter.toJson(writer, value_.permission)
    writer.endObject()
  }
}
