/*
 * Converts Magento2UserUpdateRegisterRequestMain to and from JSON, and hands customer and password
 * to adapters obtained from the given Moshi. fromJson records in a bit mask whether password
 * appeared. It then calls the constructor either directly or through its reflective defaults form.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Magento2UserUpdateRegisterRequestMainJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Magento2UserUpdateRegisterRequestMain>() {
  /**
   * The index order here sets what selectName returns: 0 means customer and 1 means password.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customer", "password")

  private val magento2UserRegisterRequestAdapter: JsonAdapter<Magento2UserRegisterRequest> =
      moshi.adapter(Magento2UserRegisterRequest::class.java, emptySet(), "customer")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "password")

  /**
   * Caches the reflective constructor lookup, and is volatile so that other threads see the cached
   * value.
   */
  @Volatile
  private var constructorRef: Constructor<Magento2UserUpdateRegisterRequestMain>? = null

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("Magento2UserUpdateRegisterRequestMain").append(')')
  }

  override fun fromJson(reader: JsonReader): Magento2UserUpdateRegisterRequestMain {
    var customer: Magento2UserRegisterRequest? = null
    var password: String? = null
    // Starts with all bits set, and bit 1 stands for password.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for customer fails here, before the missing-property check is reached.
        0 -> customer = magento2UserRegisterRequestAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("customer", "customer", reader)
        1 -> {
            password = nullableStringAdapter.fromJson(reader)
            // Clears bit 1, which turns -1 into -3, and does so even when the password value is
            // null.
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, JSON with only customer leaves mask0 at -1, so the reflective branch applies
    // the default for password. Adding "password":null gives -3, which selects the direct call.
    return if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with reflection-default values were present, call the constructor directly
      Magento2UserUpdateRegisterRequestMain(
          customer = customer ?: throw Util.missingProperty("customer", "customer", reader),
          password = password
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes non-null Kotlin types!)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Magento2UserUpdateRegisterRequestMain::class.java.getDeclaredConstructor(Magento2UserRegisterRequest::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which arguments take their declared defaults, and the last
      // null fills the marker parameter.
      localConstructor.newInstance(
          customer ?: throw Util.missingProperty("customer", "customer", reader),
          password,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Magento2UserUpdateRegisterRequestMain?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customer")
    magento2UserRegisterRequestAdapter.toJson(writer, value_.customer)
    writer.name("password")
    // A null password is passed to the nullable adapter and written as a JSON null.
    nullableStringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }
}
