/*
 * Converts PostReviewRequest to and from a JSON object with seven optional keys. fromJson reads
 * the keys in any order and clears one bit of mask0 for each key it finds. It calls the
 * constructor directly only when all seven keys are present; otherwise it uses the defaults
 * constructor, looked up by reflection once and kept in constructorRef. toJson writes every key in
 * the order of options.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PostReviewRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostReviewRequest>() {
  /**
   * The branch indices in fromJson follow this order, from sku at 0 to email at 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sku", "rating", "title", "detail",
      "confirm_age", "name", "email")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sku")

  /**
   * Boxed types are used so that a JSON null reads as null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rating")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "confirm_age")

  @Volatile
  private var constructorRef: Constructor<PostReviewRequest>? = null

  /**
   * The capacity of 39 matches the length of the text built here.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PostReviewRequest").append(')') }

  override fun fromJson(reader: JsonReader): PostReviewRequest {
    var sku: String? = null
    var rating: Int? = null
    var title: String? = null
    var detail: String? = null
    var confirm_age: Boolean? = null
    var name: String? = null
    var email: String? = null
    // Each key clears its own bit when read, from sku at bit 0 to email at bit 6, so a bit that is
    // still set means the key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sku = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          rating = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          detail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          confirm_age = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with bits 0 to 6 cleared, so every key was present. For example, a body
    // with only sku and rating leaves 0xfffffffc, which takes the reflective path, and the other
    // five fields get their null defaults.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PostReviewRequest(
        sku = sku,
        rating = rating,
        title = title,
        detail = detail,
        confirm_age = confirm_age,
        name = name,
        email = email
      )
    }
    // The constructor is looked up only while the cache is empty, then stored in the volatile
    // field. Its arguments are the seven values, then the mask, then a null marker.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<PostReviewRequest> = this.constructorRef ?:
        PostReviewRequest::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaObjectType, String::class.java, String::class.java, Boolean::class.javaObjectType,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      sku,
      rating,
      title,
      detail,
      confirm_age,
      name,
      email,
      mask0,
      null
    )
  }

  /**
   * Null fields go to the nullable adapters like any other value, and the keys are written in the
   * same order as options.
   */
  override fun toJson(writer: JsonWriter, value_: PostReviewRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("rating")
    nullableIntAdapter.toJson(writer, value_.rating)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("detail")
    nullableStringAdapter.toJson(writer, value_.detail)
    writer.name("confirm_age")
    nullableBooleanAdapter.toJson(writer, value_.confirm_age)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
