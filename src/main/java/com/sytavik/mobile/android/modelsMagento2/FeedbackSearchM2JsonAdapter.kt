/*
 * Converts FeedbackSearchM2 to and from JSON with Moshi, using adapters obtained once from the
 * Moshi instance. fromJson walks the object and matches each name by its position in options. It
 * rejects an explicit null for every key except products, and records in mask0 whether device and
 * page were seen. When both were seen it calls the constructor directly; otherwise it uses a
 * cached reflective constructor that receives the mask. toJson writes the same six keys back in a
 * fixed order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedbackSearchM2JsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackSearchM2>() {

  private val options: JsonReader.Options = JsonReader.Options.of("comment", "device",
      "feedback", "page", "products", "term")

  /**
   * Shared by comment, device, feedback and term; it may yield null, which fromJson turns into an
   * error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "comment")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "products")

  /**
   * Caches the reflective constructor after the first lookup; Volatile makes the stored reference
   * visible across threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FeedbackSearchM2>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FeedbackSearchM2").append(')')
  }

  override fun fromJson(reader: JsonReader): FeedbackSearchM2 {
    var comment: String? = null
    var device: String? = null
    var feedback: String? = null
    // Starts at 0 rather than null so the cast to Int in the reflective call succeeds when page
    // never appears; the mask then makes the constructor ignore that 0.
    var page: Int? = 0
    var products: List<String>? = null
    var term: String? = null
    // All bits start set; clearing bit 1 marks device as read and clearing bit 3 marks page,
    // matching their parameter positions.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          comment = stringAdapter.fromJson(reader)
          if (comment == null) {
            throw Util.unexpectedNull("comment", "comment", reader)
          }
        }
        1 -> {
          device = stringAdapter.fromJson(reader)
          if (device == null) {
            throw Util.unexpectedNull("device", "device", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          feedback = stringAdapter.fromJson(reader)
          if (feedback == null) {
            throw Util.unexpectedNull("feedback", "feedback", reader)
          }
        }
        3 -> {
          page = intAdapter.fromJson(reader)
          if (page == null) {
            throw Util.unexpectedNull("page", "page", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        // products alone accepts an explicit null and is not tracked in the mask.
        4 -> products = nullableListOfStringAdapter.fromJson(reader)
        5 -> {
          term = stringAdapter.fromJson(reader)
          if (term == null) {
            throw Util.unexpectedNull("term", "term", reader)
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
    // 0xfffffff5 is -1 with bits 1 and 3 cleared, so it matches only when both device and page
    // arrived; if only device came, mask0 is 0xfffffff7 and the reflective path runs.
    if (mask0 == 0xfffffff5.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FeedbackSearchM2(
          comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
          device = device as String,
          feedback = feedback ?: throw Util.missingProperty("feedback", "feedback", reader),
          page = page as Int,
          products = products,
          term = term ?: throw Util.missingProperty("term", "term", reader)
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<FeedbackSearchM2> = this.constructorRef ?:
        FeedbackSearchM2::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, List::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing mask and null marker fill the extra parameters of the Kotlin defaults
    // constructor, which uses the default for each parameter whose mask bit is still set.
    return localConstructor.newInstance(
        comment ?: throw Util.missingProperty("comment", "comment", reader),
        device,
        feedback ?: throw Util.missingProperty("feedback", "feedback", reader),
        page as Int,
        products,
        term ?: throw Util.missingProperty("term", "term", reader),
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: FeedbackSearchM2?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comment")
    stringAdapter.toJson(writer, value.comment)
    writer.name("device")
    stringAdapter.toJson(writer, value.device)
    writer.name("feedback")
    stringAdapter.toJson(writer, value.feedback)
    writer.name("page")
    intAdapter.toJson(writer, value.page)
    writer.name("products")
    nullableListOfStringAdapter.toJson(writer, value.products)
    writer.name("term")
    stringAdapter.toJson(writer, value.term)
    writer.endObject()
  }
}
