/*
 * Converts GuestNewsRequest to and from a JSON object with Moshi's String and Int adapters.
 * Reading matches keys against a fixed list, skips unknown keys and throws on explicit nulls,
 * while a bitmask records which defaulted fields arrived. If all three defaulted fields are
 * present, the data class constructor is called directly; otherwise a cached reflective
 * constructor fills in defaults for the absent ones. Writing emits all five keys.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GuestNewsRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GuestNewsRequest>() {
  /**
   * The order must match the when branches in fromJson, because selectName returns the index in
   * this list, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "store", "source_code",
      "device", "TIPABONARE")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "store")

  /**
   * Filled on the first fromJson call that needs defaults; concurrent first calls may each look it
   * up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<GuestNewsRequest>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GuestNewsRequest").append(')') }

  override fun fromJson(reader: JsonReader): GuestNewsRequest {
    var email: String? = null
    // Starts at 0 rather than null because the reflective constructor takes a primitive int; while
    // store's mask bit stays set, the default 1 is used instead.
    var store: Int? = 0
    var source_code: String? = null
    var device: String? = null
    var tipabonare: String? = null
    // Each set bit marks a defaulted parameter not yet read, numbered by parameter position: store
    // is bit 1, device bit 3 and TIPABONARE bit 4.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> {
          store = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("store", "store",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> source_code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source_code",
            "source_code", reader)
        3 -> {
          device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          tipabonare = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TIPABONARE",
              "TIPABONARE", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe5 is -1 with bits 1, 3 and 4 cleared (2+8+16=26). For example, JSON with only email
    // and source_code leaves mask0 at -1, so the reflective path gives store 1, device "Android"
    // and TIPABONARE "ANDROID-HOMEPAGE".
    if (mask0 == 0xffffffe5.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GuestNewsRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        store = store!!,
        source_code = source_code ?: throw Util.missingProperty("source_code", "source_code",
            reader),
        device = device!!,
        TIPABONARE = tipabonare!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor marker
    val localConstructor: Constructor<GuestNewsRequest> = this.constructorRef ?:
        GuestNewsRequest::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The arguments are the five fields, the mask and a null marker; device and tipabonare may be
    // null here because their set bits make the constructor ignore them.
    return localConstructor.newInstance(
        email ?: throw Util.missingProperty("email", "email", reader),
        store,
        source_code ?: throw Util.missingProperty("source_code", "source_code", reader),
        device,
        tipabonare,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: GuestNewsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("store")
    intAdapter.toJson(writer, value_.store)
    writer.name("source_code")
    stringAdapter.toJson(writer, value_.source_code)
    writer.name("device")
    stringAdapter.toJson(writer, value_.device)
    writer.name("TIPABONARE")
    stringAdapter.toJson(writer, value_.TIPABONARE)
    writer.endObject()
  }
}
