/*
 * Converts between a JSON object and UserPayload with Moshi, reading and writing the single key
 * userDetails. Parsing walks the object's names, hands the userDetails value to a delegate adapter
 * resolved once from the Moshi instance, and skips any other key along with its value. Writing
 * always names that one key.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserPayload>() {
  /**
   * Name table for selectName; index 0 here must stay in step with the 0 branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userDetails")

  private val nullableUserDetailsAdapter: JsonAdapter<UserDetails?> =
      moshi.adapter(UserDetails::class.java, emptySet(), "userDetails")

  override fun toString(): String = "GeneratedJsonAdapter(UserPayload)"

  override fun fromJson(reader: JsonReader): UserPayload {
    var userDetails: UserDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userDetails = nullableUserDetailsAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserPayload(
        userDetails = userDetails
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userDetails")
    nullableUserDetailsAdapter.toJson(writer, value_.userDetails)
    writer.endObject()
  }
}
