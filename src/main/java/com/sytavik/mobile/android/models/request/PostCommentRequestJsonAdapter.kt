/*
 * Converts PostCommentRequest to and from a JSON object with the keys name, email, detail and
 * confirm_age. fromJson reads the keys in any order and skips unknown ones. It then builds the
 * object directly, or through the class's defaults constructor, which is found by reflection once
 * and cached in constructorRef. toJson writes all four keys in a fixed order and throws on a null
 * value.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PostCommentRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostCommentRequest>() {
  /**
   * selectName returns a key's index in this list, so the when branches in fromJson must follow
   * the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "email", "detail",
      "confirm_age")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * The adapter is for the primitive boolean, so a JSON null for confirm_age reads as null and
   * fromJson throws unexpectedNull.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "confirm_age")

  @Volatile
  private var constructorRef: Constructor<PostCommentRequest>? = null

  /**
   * The capacity of 40 matches the length of the text built here.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PostCommentRequest").append(')') }

  override fun fromJson(reader: JsonReader): PostCommentRequest {
    var name: String? = null
    var email: String? = null
    var detail: String? = null
    var confirm_age: Boolean? = false
    // Bit 3 of mask0 stands for confirm_age and stays set while that key has not been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> email = nullableStringAdapter.fromJson(reader)
        2 -> detail = nullableStringAdapter.fromJson(reader)
        3 -> {
          confirm_age = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("confirm_age", "confirm_age", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If confirm_age was read, mask0 is exactly 0xfffffff7 and every value is known; otherwise
    // mask0 stays -1 and the defaults constructor below supplies confirm_age.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PostCommentRequest(
        name = name,
        email = email,
        detail = detail,
        confirm_age = confirm_age as Boolean
      )
    }
    // The synthetic constructor takes the four values, then the bit mask, then a marker passed as
    // null; because bit 3 is set, the false placeholder for confirm_age is replaced by its
    // default.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<PostCommentRequest> = this.constructorRef ?:
        PostCommentRequest::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      name,
      email,
      detail,
      confirm_age,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostCommentRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("detail")
    nullableStringAdapter.toJson(writer, value_.detail)
    writer.name("confirm_age")
    booleanAdapter.toJson(writer, value_.confirm_age)
    writer.endObject()
  }
}
