/*
 * Converts UserChangePasswordRequest objects to and from JSON objects with three required string
 * keys. fromJson reads keys in any order into nullable locals. It rejects a JSON null as soon as
 * it is read, and rejects a missing key only after the whole object has been consumed. toJson
 * writes all three keys in a fixed order through the same string adapter.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserChangePasswordRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserChangePasswordRequest>() {
  /**
   * Key order here sets the index selectName returns, which the when branches 0 to 2 in fromJson
   * rely on; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_password", "password",
      "password_confirmation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "current_password")

  /**
   * Capacity 47 matches the output: 21 characters of prefix, 25 of class name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("UserChangePasswordRequest").append(')') }

  override fun fromJson(reader: JsonReader): UserChangePasswordRequest {
    var current_password: String? = null
    var password: String? = null
    var password_confirmation: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          current_password = stringAdapter.fromJson(reader)
          if (current_password == null) {
            throw Util.unexpectedNull("current_password", "current_password", reader)
          }
        }
        1 -> {
          password = stringAdapter.fromJson(reader)
          if (password == null) {
            throw Util.unexpectedNull("password", "password", reader)
          }
        }
        2 -> {
          password_confirmation = stringAdapter.fromJson(reader)
          if (password_confirmation == null) {
            throw Util.unexpectedNull("password_confirmation", "password_confirmation", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null here means the key never appeared, since a present null has
    // already thrown; a repeated key keeps its last value.
    return UserChangePasswordRequest(
        current_password = current_password ?: throw Util.missingProperty("current_password",
            "current_password", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        password_confirmation = password_confirmation ?:
            throw Util.missingProperty("password_confirmation", "password_confirmation",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserChangePasswordRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is a non-null String, so all three keys are written with string values.
    writer.beginObject()
    writer.name("current_password")
    stringAdapter.toJson(writer, value_.current_password)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("password_confirmation")
    stringAdapter.toJson(writer, value_.password_confirmation)
    writer.endObject()
  }
}
