/*
 * Converts SearchFeedbacRequest to and from JSON with the keys id, positive and message. positive
 * has a Kotlin default of 0, so fromJson uses a bit mask to record whether that key was read. If
 * it was read, the plain constructor is called. Otherwise a reflective constructor receives the
 * mask, and Kotlin fills in the default itself. That constructor is looked up once and cached in
 * constructorRef.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class SearchFeedbacRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SearchFeedbacRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "positive", "message")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "positive")

  override fun toString(): String = "GeneratedJsonAdapter(${"SearchFeedbacRequest"})"

  @Volatile
  private var constructorRef: Constructor<SearchFeedbacRequest>? = null
  override fun fromJson(reader: JsonReader): SearchFeedbacRequest {
    var positive: Int? = 0
    var id: String? = null
    var message: String? = null
    // All bits set means no defaultable parameter has been read yet; bit 1 stands for positive,
    // the second constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> {
          positive = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("positive", "positive",
                  reader)
          // Clearing bit 1 records that positive came from JSON, so -1 becomes 0xfffffffd.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only positive has a default, so this test holds exactly when the key was present and the
    // plain constructor can be used.
    return if (mask0 == 0xfffffffd.toInt()) {
      SearchFeedbacRequest(
          id = id,
          positive = positive!!,
          message = message
      )
    } else {
      val localConstructor = constructorRef
      // The reflective constructor takes the three properties, the int mask and a
      // DEFAULT_CONSTRUCTOR_MARKER slot, passed as null below; bit 1 still set in the mask makes
      // Kotlin substitute 0 for positive.
      val constructor: Constructor<SearchFeedbacRequest> =
          localConstructor ?: SearchFeedbacRequest::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
      constructor.newInstance(
          id,
          positive,
          message,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SearchFeedbacRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.name("positive")
    intAdapter.toJson(writer, value_.positive)

    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)

    writer.endObject()
  }
}
