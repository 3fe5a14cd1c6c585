/*
 * Converts the Attribute model of ProductDetailsSorlResponse to and from a JSON object with nine
 * keys, each nullable. The adapter looks up one child adapter per value type from the Moshi
 * instance once at construction. fromJson matches each key against a fixed name table and sends
 * the value to the child adapter for its type, then builds the Attribute from whatever it
 * collected. toJson writes the same nine keys back out in the same fixed order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductDetailsSorlResponse_AttributeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductDetailsSorlResponse.Attribute>() {
  /**
   * The index of each name here is the number matched in fromJson, so reordering this list without
   * renumbering those branches puts values into the wrong fields; for example "value_id" is index
   * 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "comparable", "id",
      "name", "pos", "type", "value", "value_id", "visible")

  /**
   * This one String adapter serves code, id, name, pos, type and value_id, not just code.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "comparable")

  /**
   * Both the list and each of its elements may be null, so [null, "a"] reads as a two-item list.
   */
  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "value")

  /**
   * The capacity 58 equals the result's length, 21 + 36 + 1 characters, so the builder never
   * grows.
   */
  override fun toString(): String = buildString(58) { append("GeneratedJsonAdapter(").append("ProductDetailsSorlResponse.Attribute").append(')') }

  override fun fromJson(reader: JsonReader): ProductDetailsSorlResponse.Attribute {
    var code: String? = null
    var comparable: Boolean? = null
    var id: String? = null
    var name: String? = null
    var pos: String? = null
    var type: String? = null
    var value: List<String?>? = null
    var value_id: String? = null
    var visible: Boolean? = null
    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one; a key that never appears
    // leaves its variable null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> comparable = nullableBooleanAdapter.fromJson(reader)
        2 -> id = nullableStringAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> pos = nullableStringAdapter.fromJson(reader)
        5 -> type = nullableStringAdapter.fromJson(reader)
        6 -> value = nullableListOfNullableStringAdapter.fromJson(reader)
        7 -> value_id = nullableStringAdapter.fromJson(reader)
        8 -> visible = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array under an
          // unknown key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All nine fields are passed even when null, so the constructor must accept null for each of
    // them.
    return ProductDetailsSorlResponse.Attribute(
        code = code,
        comparable = comparable,
        id = id,
        name = name,
        pos = pos,
        type = type,
        value = value,
        value_id = value_id,
        visible = visible
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductDetailsSorlResponse.Attribute?) {
    // A null Attribute is rejected here; callers writing nullable values must use the nullSafe
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine names are emitted in every call; whether null values appear in the output depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("comparable")
    nullableBooleanAdapter.toJson(writer, value_.comparable)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("pos")
    nullableStringAdapter.toJson(writer, value_.pos)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("value")
    nullableListOfNullableStringAdapter.toJson(writer, value_.value)
    writer.name("value_id")
    nullableStringAdapter.toJson(writer, value_.value_id)
    writer.name("visible")
    nullableBooleanAdapter.toJson(writer, value_.visible)
    writer.endObject()
  }
}
