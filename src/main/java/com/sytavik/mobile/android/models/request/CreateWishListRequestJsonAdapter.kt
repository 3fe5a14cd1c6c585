/*
 * Maps CreateWishListRequest to and from JSON with two required keys, name and visibility. During
 * the scan the values are gathered into nullable locals, and they are checked only when the object
 * is built. A missing key and an explicit null both fail with a JsonDataException from Moshi's
 * Util helpers.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateWishListRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateWishListRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "visibility")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "visibility")

  /**
   * 43 is the exact length: 21 prefix characters, 21 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CreateWishListRequest").append(')') }

  public override fun fromJson(reader: JsonReader): CreateWishListRequest {
      // The locals are nullable so that a key absent from the JSON can be told apart from one that
      // was read.
      var name: String? = null
      var visibility: Int? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(this.options)) {
              0 -> {
                // A JSON null here fails at once, and the error names the property and the reader
                // path.
                name = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("name", "name", reader)
              }
              1 -> {
                visibility = this.intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("visibility", "visibility", reader)
              }
              -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
              }
          }
      }
      reader.endObject()
      return CreateWishListRequest(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          visibility = visibility ?: throw Util.missingProperty("visibility", "visibility", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateWishListRequest?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("name")
      this.stringAdapter.toJson(writer, value_.name)
      writer.name("visibility")
      // Both fields are non-null, so the output always contains both keys.
      this.intAdapter.toJson(writer, value_.visibility)
      writer.endObject()
  }
}
