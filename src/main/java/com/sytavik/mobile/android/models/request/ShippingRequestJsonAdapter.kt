/*
 * Converts ShippingRequest objects to and from JSON objects keyed shipping_address_id,
 * billing_address_id and customer_comment. fromJson collects values into locals in any key order
 * and records in a bit mask whether customer_comment appeared. It then builds the object directly,
 * or through a reflective defaults constructor that it caches. toJson writes the three keys in a
 * fixed order.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShippingRequest>() {
  /**
   * selectName gives a key's index in this list, or -1 for any other key, so this order must match
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shipping_address_id",
      "billing_address_id", "customer_comment")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "shipping_address_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customer_comment")

  @Volatile
  private var constructorRef: Constructor<ShippingRequest>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ShippingRequest").append(')') }

  override fun fromJson(reader: JsonReader): ShippingRequest {
    var shipping_address_id: Int? = null
    var billing_address_id: Int? = null
    var customer_comment: String? = null
    // All bits start set; bit 2 stands for customer_comment and is cleared whenever that key
    // appears, even when its value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          shipping_address_id = nullableIntAdapter.fromJson(reader)
        }
        1 -> {
          billing_address_id = nullableIntAdapter.fromJson(reader)
        }
        2 -> {
          customer_comment = nullableStringAdapter.fromJson(reader)
          // Mark the defaulted customer_comment parameter as set
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"shipping_address_id":5,"customer_comment":"x"} leaves the mask at 0xfffffffb, so
    // the constructor runs directly with billing_address_id null. With no customer_comment the
    // mask stays -1, and the reflective path lets the declared default fill that parameter.
    return if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ShippingRequest(
          shipping_address_id = shipping_address_id,
          billing_address_id = billing_address_id,
          customer_comment = customer_comment
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<ShippingRequest> = this.constructorRef ?:
          ShippingRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          shipping_address_id,
          billing_address_id,
          customer_comment,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ShippingRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether a null property is written as null or dropped along with its name depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("shipping_address_id")
    nullableIntAdapter.toJson(writer, value_.shipping_address_id)
    writer.name("billing_address_id")
    nullableIntAdapter.toJson(writer, value_.billing_address_id)
    writer.name("customer_comment")
    nullableStringAdapter.toJson(writer, value_.customer_comment)
    writer.endObject()
  }
}
