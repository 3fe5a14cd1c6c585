/*
 * Converts between JSON objects and ShippingPayloadM2ShippingMethod with Moshi's streaming reader
 * and writer, handing each value to one of five child adapters taken from the Moshi instance.
 * fromJson matches each key by index against the options table and keeps each value in a local
 * that starts as null. It then builds the object through the primary constructor, or, when
 * appliv_additional_information was absent, through a reflected defaults-aware constructor cached
 * in constructorRef. toJson writes the same 27 keys in the same order. No key is required, so an
 * empty object decodes to a value whose fields are null apart from any declared default.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

/**
 * The child adapters are looked up when this adapter is constructed, so a type Moshi cannot adapt,
 * such as LockerM2, fails here rather than on the first parse.
 */
public class ShippingPayloadM2ShippingMethodJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShippingPayloadM2ShippingMethod>() {
  /**
   * The position of each name is the index that selectName returns, so the numbered branches in
   * fromJson depend on this order. Adding or reordering a name means renumbering those branches;
   * for example, "price" is index 11 and is handled by the branch that sets price.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address_id", "can_be_used",
      "carrier", "carrier_sort_order", "carrier_title", "code", "delivery_time", "method",
      "method_description", "method_title", "position", "price", "rate_id", "service_description",
      "service_url", "shipping_fee", "shipping_fee_label", "favorite_locker", "additional_text",
      "delivery_time_short", "courier_text_info", "courier_additional_info",
      "appliv_additional_information", "additional_description", "delivery_warning_message",
      "additional_download_info", "download_warning_message")

  /**
   * One adapter serves every field of its type, and the name passed is only the first field that
   * uses it. javaObjectType asks for the boxed Integer, so a JSON null can come back as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "address_id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "can_be_used")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "carrier")

  /**
   * This adapter is shared by price and shipping_fee.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "price")

  /**
   * Decodes the nested favorite_locker object with whatever adapter Moshi supplies for LockerM2.
   */
  private val nullableLockerM2Adapter: JsonAdapter<LockerM2?> =
      moshi.adapter<LockerM2?>(LockerM2::class.java, emptySet(), "favorite_locker")

  @Volatile
  private var constructorRef: Constructor<ShippingPayloadM2ShippingMethod>? = null

  /**
   * The capacity of 53 equals the length of the built string: 21 characters for
   * "GeneratedJsonAdapter(", 31 for the class name and 1 for ')'.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ShippingPayloadM2ShippingMethod").append(')')
  }

  /**
   * Reads one JSON object. A missing key and an explicit null both leave a field null, a repeated
   * key keeps its last value, and unknown keys are skipped. Malformed JSON or a value of the wrong
   * type makes the child adapter throw.
   */
  override fun fromJson(reader: JsonReader): ShippingPayloadM2ShippingMethod {
    var address_id: Int? = null
    var can_be_used: Boolean? = null
    var carrier: String? = null
    var carrier_sort_order: Int? = null
    var carrier_title: String? = null
    var code: String? = null
    var delivery_time: String? = null
    var method: String? = null
    var method_description: String? = null
    var method_title: String? = null
    var position: Int? = null
    var price: Double? = null
    var rate_id: Int? = null
    var service_description: String? = null
    var service_url: String? = null
    var shipping_fee: Double? = null
    var shipping_fee_label: String? = null
    var favorite_locker: LockerM2? = null
    var additional_text: String? = null
    var delivery_time_short: String? = null
    var courier_text_info: String? = null
    var courier_additional_info: String? = null
    var appliv_additional_information: String? = null
    var additional_description: String? = null
    var delivery_warning_message: String? = null
    var additional_download_info: String? = null
    var download_warning_message: String? = null
    // mask0 starts with all 32 bits set. Each bit stands for a constructor parameter by position,
    // and a set bit asks the constructor to use that parameter's default. Only reading
    // appliv_additional_information, parameter 22, clears a bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> address_id = nullableIntAdapter.fromJson(reader)
        1 -> can_be_used = nullableBooleanAdapter.fromJson(reader)
        2 -> carrier = nullableStringAdapter.fromJson(reader)
        3 -> carrier_sort_order = nullableIntAdapter.fromJson(reader)
        4 -> carrier_title = nullableStringAdapter.fromJson(reader)
        5 -> code = nullableStringAdapter.fromJson(reader)
        6 -> delivery_time = nullableStringAdapter.fromJson(reader)
        7 -> method = nullableStringAdapter.fromJson(reader)
        8 -> method_description = nullableStringAdapter.fromJson(reader)
        9 -> method_title = nullableStringAdapter.fromJson(reader)
        10 -> position = nullableIntAdapter.fromJson(reader)
        11 -> price = nullableDoubleAdapter.fromJson(reader)
        12 -> rate_id = nullableIntAdapter.fromJson(reader)
        13 -> service_description = nullableStringAdapter.fromJson(reader)
        14 -> service_url = nullableStringAdapter.fromJson(reader)
        15 -> shipping_fee = nullableDoubleAdapter.fromJson(reader)
        16 -> shipping_fee_label = nullableStringAdapter.fromJson(reader)
        17 -> favorite_locker = nullableLockerM2Adapter.fromJson(reader)
        18 -> additional_text = nullableStringAdapter.fromJson(reader)
        19 -> delivery_time_short = nullableStringAdapter.fromJson(reader)
        20 -> courier_text_info = nullableStringAdapter.fromJson(reader)
        21 -> courier_additional_info = nullableStringAdapter.fromJson(reader)
        22 -> {
          appliv_additional_information = nullableStringAdapter.fromJson(reader)
          // 0xffbfffff is -1 with bit 22 (0x400000) cleared. This turns off the default for
          // appliv_additional_information even when the JSON value was null, in which case the
          // null is passed on.
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> additional_description = nullableStringAdapter.fromJson(reader)
        24 -> delivery_warning_message = nullableStringAdapter.fromJson(reader)
        25 -> additional_download_info = nullableStringAdapter.fromJson(reader)
        26 -> download_warning_message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is true only when key 22 was seen. Every value to pass is then known, so the primary
    // constructor is called directly without reflection. For example, {"code":"x"} leaves mask0 at
    // -1, so the else branch runs.
    if (mask0 == 0xffbfffff.toInt()) {
      return ShippingPayloadM2ShippingMethod(
        address_id = address_id,
        can_be_used = can_be_used,
        carrier = carrier,
        carrier_sort_order = carrier_sort_order,
        carrier_title = carrier_title,
        code = code,
        delivery_time = delivery_time,
        method = method,
        method_description = method_description,
        method_title = method_title,
        position = position,
        price = price,
        rate_id = rate_id,
        service_description = service_description,
        service_url = service_url,
        shipping_fee = shipping_fee,
        shipping_fee_label = shipping_fee_label,
        favorite_locker = favorite_locker,
        additional_text = additional_text,
        delivery_time_short = delivery_time_short,
        courier_text_info = courier_text_info,
        courier_additional_info = courier_additional_info,
        appliv_additional_information = appliv_additional_information,
        additional_description = additional_description,
        delivery_warning_message = delivery_warning_message,
        additional_download_info = additional_download_info,
        download_warning_message = download_warning_message
      )
    } else {
      // Looks up the constructor whose parameters are the 27 fields in declaration order, followed
      // by an Int mask and a marker. The listed types must match the property types exactly, or
      // getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<ShippingPayloadM2ShippingMethod> =
          this.constructorRef ?:
          ShippingPayloadM2ShippingMethod::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
          Boolean::class.javaObjectType,
          String::class.java,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          Double::class.javaObjectType,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          Double::class.javaObjectType,
          String::class.java,
          LockerM2::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passes mask0 so that the default applies for appliv_additional_information, and passes
      // null for the marker. Exceptions thrown inside the constructor arrive wrapped in
      // InvocationTargetException.
      return localConstructor.newInstance(
          address_id,
          can_be_used,
          carrier,
          carrier_sort_order,
          carrier_title,
          code,
          delivery_time,
          method,
          method_description,
          method_title,
          position,
          price,
          rate_id,
          service_description,
          service_url,
          shipping_fee,
          shipping_fee_label,
          favorite_locker,
          additional_text,
          delivery_time_short,
          courier_text_info,
          courier_additional_info,
          appliv_additional_information,
          additional_description,
          delivery_warning_message,
          additional_download_info,
          download_warning_message,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property under its JSON name, in options order. Whether a null field is emitted
   * depends on the writer's serializeNulls setting. With nulls skipped, a null
   * appliv_additional_information is left out, so reading the output back applies its default
   * instead of null.
   */
  override fun toJson(writer: JsonWriter, value_: ShippingPayloadM2ShippingMethod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address_id")
    nullableIntAdapter.toJson(writer, value_.address_id)
    writer.name("can_be_used")
    nullableBooleanAdapter.toJson(writer, value_.can_be_used)
    writer.name("carrier")
    nullableStringAdapter.toJson(writer, value_.carrier)
    writer.name("carrier_sort_order")
    nullableIntAdapter.toJson(writer, value_.carrier_sort_order)
    writer.name("carrier_title")
    nullableStringAdapter.toJson(writer, value_.carrier_title)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("delivery_time")
    nullableStringAdapter.toJson(writer, value_.delivery_time)
    writer.name("method")
    nullableStringAdapter.toJson(writer, value_.method)
    writer.name("method_description")
    nullableStringAdapter.toJson(writer, value_.method_description)
    writer.name("method_title")
    nullableStringAdapter.toJson(writer, value_.method_title)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value_.price)
    writer.name("rate_id")
    nullableIntAdapter.toJson(writer, value_.rate_id)
    writer.name("service_description")
    nullableStringAdapter.toJson(writer, value_.service_description)
    writer.name("service_url")
    nullableStringAdapter.toJson(writer, value_.service_url)
    writer.name("shipping_fee")
    nullableDoubleAdapter.toJson(writer, value_.shipping_fee)
    writer.name("shipping_fee_label")
    nullableStringAdapter.toJson(writer, value_.shipping_fee_label)
    writer.name("favorite_locker")
    nullableLockerM2Adapter.toJson(writer, value_.favorite_locker)
    writer.name("additional_text")
    nullableStringAdapter.toJson(writer, value_.additional_text)
    writer.name("delivery_time_short")
    nullableStringAdapter.toJson(writer, value_.delivery_time_short)
    writer.name("courier_text_info")
    nullableStringAdapter.toJson(writer, value_.courier_text_info)
    writer.name("courier_additional_info")
    nullableStringAdapter.toJson(writer, value_.courier_additional_info)
    writer.name("appliv_additional_information")
    nullableStringAdapter.toJson(writer, value_.appliv_additional_information)
    writer.name("additional_description")
    nullableStringAdapter.toJson(writer, value_.additional_description)
    writer.name("delivery_warning_message")
    nullableStringAdapter.toJson(writer, value_.delivery_warning_message)
    writer.name("additional_download_info")
    nullableStringAdapter.toJson(writer, value_.additional_download_info)
    writer.name("download_warning_message")
    nullableStringAdapter.toJson(writer, value_.download_warning_message)
    writer.endObject()
  }
}
