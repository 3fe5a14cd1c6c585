/*
 * Converts UserResetPasswordRequest to and from a JSON object with the keys id, token, password
 * and password_confirmation. fromJson reads the object once, matching each key against the options
 * table by index and handing its value to a typed adapter built in the constructor. toJson writes
 * the four keys in a fixed order using the same adapters. Only password_confirmation is required:
 * a missing value or a JSON null fails the read, while the other three may be absent or null.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserResetPasswordRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserResetPasswordRequest>() {
  /**
   * Positions here are the indices selectName returns, so reordering these names means reordering
   * the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "token", "password",
      "password_confirmation")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Shared by token and password, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "password_confirmation")

  /**
   * Capacity 46 is the exact result length: 21 characters of prefix, 24 of class name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("UserResetPasswordRequest").append(')') }

  override fun fromJson(reader: JsonReader): UserResetPasswordRequest {
    var id: Int? = null
    var token: String? = null
    var password: String? = null
    var password_confirmation: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites its earlier value. -1 means the name is not in
      // options, so both the name and its value are skipped to leave the reader on the next key.
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> token = nullableStringAdapter.fromJson(reader)
        2 -> password = nullableStringAdapter.fromJson(reader)
        3 -> password_confirmation = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("password_confirmation", "password_confirmation", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserResetPasswordRequest(
        id = id,
        token = token,
        password = password,
        password_confirmation = password_confirmation ?:
            throw Util.missingProperty("password_confirmation", "password_confirmation", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UserResetPasswordRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value.token)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value.password)
    writer.name("password_confirmation")
    stringAdapter.toJson(writer, value.password_confirmation)
    writer.endObject()
  }
}
