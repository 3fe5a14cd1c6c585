/*
 * Converts between JSON and SytavikResponse<T> for the one concrete type argument supplied at
 * construction. The payload delegate comes from Moshi for that type, and message uses a String
 * delegate. fromJson records in a bitmask whether message was seen. If it was, fromJson calls the
 * constructor directly; if it was absent, fromJson looks up the Kotlin default-argument
 * constructor once by reflection and caches it.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class SytavikResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<SytavikResponse<T>>() {
  /**
   * types carries the actual argument for T, so exactly one entry is required, and any other count
   * throws IllegalArgumentException.
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("message", "payload")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(),
      "payload")

  @Volatile
  private var constructorRef: Constructor<SytavikResponse<T>>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SytavikResponse)"

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): SytavikResponse<T> {
    var message: String? = null
    var payload: T? = null
    // A set bit 0 means message has not been read. All bits start set at -1, and clearing bit 0
    // when message arrives gives -2.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        // payload is not tracked in the mask, so an absent key leaves null, which is passed on as
        // T.
        1 -> payload = nullableTNullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -2) {
      return SytavikResponse(
          message = message,
          payload = payload as T
      )
    }
    // "message" was absent: let the synthetic default constructor fill in its default.
    val localConstructor: Constructor<SytavikResponse<T>> = this.constructorRef
        ?: (SytavikResponse::class.java.getDeclaredConstructor(String::class.java, Any::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        as Constructor<SytavikResponse<T>>).also { this.constructorRef = it }
    // The mask tells the default constructor which parameters to fill in. With message absent,
    // mask0 is -1 and bit 0 is set, so message takes its declared default of null.
    return localConstructor.newInstance(message, payload, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: SytavikResponse<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)

    writer.name("payload")
    nullableTNullableAnyAdapter.toJson(writer, value.payload)

    writer.endObject()
  }
}
