/*
 * Maps Specification to and from a flat JSON object with six keys, reusing one nullable adapter
 * per value type: strings for created_at, name, path and type, an Int for entity_id and a Boolean
 * for status. fromJson starts every field as null, fills those whose keys appear and then builds
 * the object, so absent keys give null rather than an error. toJson writes all six names in a
 * fixed order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SpecificationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Specification>() {
  /**
   * The position of each name is the index selectName returns, so created_at is 0 and type is 5;
   * reordering this list without reordering the when branches in fromJson would put values into
   * the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("created_at", "entity_id",
      "name", "path", "status", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "created_at")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "entity_id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "status")

  /**
   * Capacity 35 is the exact length of the result: 21 for the prefix, 13 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Specification").append(')') }

  override fun fromJson(reader: JsonReader): Specification {
    reader.beginObject()
    var created_at: String? = null
    var entity_id: Int? = null
    var name: String? = null
    var path: String? = null
    var status: Boolean? = null
    var type: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> created_at = nullableStringAdapter.fromJson(reader)
        1 -> entity_id = nullableIntAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> path = nullableStringAdapter.fromJson(reader)
        4 -> status = nullableBooleanAdapter.fromJson(reader)
        5 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Specification(
        created_at = created_at,
        entity_id = entity_id,
        name = name,
        path = path,
        status = status,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value_: Specification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.created_at)
    writer.name("entity_id")
    nullableIntAdapter.toJson(writer, value_.entity_id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("path")
    nullableStringAdapter.toJson(writer, value_.path)
    writer.name("status")
    nullableBooleanAdapter.toJson(writer, value_.status)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
