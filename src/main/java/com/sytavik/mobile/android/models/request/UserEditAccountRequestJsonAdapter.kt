/*
 * Converts UserEditAccountRequest objects to and from JSON objects with five required keys, four
 * strings and one integer. fromJson reads keys in any order into nullable locals. It fails at once
 * when a value reads as null, and fails when any key was absent, but only after the object is
 * fully consumed. toJson writes all five keys in a fixed order, the strings through one shared
 * adapter and gender through an Int adapter.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserEditAccountRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserEditAccountRequest>() {
  /**
   * Index order matters: selectName returns 0 for firstname through 4 for gender, matching the
   * when branches; unlisted keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstname", "lastname",
      "customer_alias", "email", "gender")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstname")

  /**
   * Int::class.java is the primitive int class, giving a non-null Int adapter for gender rather
   * than a nullable one.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "gender")

  /**
   * Capacity 44 is the output length: 21 for the prefix, 22 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UserEditAccountRequest").append(')') }

  override fun fromJson(reader: JsonReader): UserEditAccountRequest {
    var firstname: String? = null
    var lastname: String? = null
    var customer_alias: String? = null
    var email: String? = null
    var gender: Int? = null
    reader.beginObject()
    // A key that appears twice overwrites its earlier value; each value is null-checked as soon as
    // it is read.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          firstname = stringAdapter.fromJson(reader)
          if (firstname == null) {
            throw Util.unexpectedNull("firstname", "firstname", reader)
          }
        }
        1 -> {
          lastname = stringAdapter.fromJson(reader)
          if (lastname == null) {
            throw Util.unexpectedNull("lastname", "lastname", reader)
          }
        }
        2 -> {
          customer_alias = stringAdapter.fromJson(reader)
          if (customer_alias == null) {
            throw Util.unexpectedNull("customer_alias", "customer_alias", reader)
          }
        }
        3 -> {
          email = stringAdapter.fromJson(reader)
          if (email == null) {
            throw Util.unexpectedNull("email", "email", reader)
          }
        }
        4 -> {
          gender = intAdapter.fromJson(reader)
          if (gender == null) {
            throw Util.unexpectedNull("gender", "gender", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Example: {"firstname":"A","lastname":"B","customer_alias":"c","email":"d"} gets through the
    // loop but fails at the gender Elvis below with a missing-property error, because gender was
    // never set.
    reader.endObject()
    return UserEditAccountRequest(
        firstname = firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
        lastname = lastname ?: throw Util.missingProperty("lastname", "lastname", reader),
        customer_alias = customer_alias ?: throw Util.missingProperty("customer_alias",
            "customer_alias", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        gender = gender ?: throw Util.missingProperty("gender", "gender", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserEditAccountRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstname")
    stringAdapter.toJson(writer, value_.firstname)
    writer.name("lastname")
    stringAdapter.toJson(writer, value_.lastname)
    writer.name("customer_alias")
    stringAdapter.toJson(writer, value_.customer_alias)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("gender")
    intAdapter.toJson(writer, value_.gender)
    writer.endObject()
  }
}
