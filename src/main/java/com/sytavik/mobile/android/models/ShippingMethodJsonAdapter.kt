/*
 * Converts ShippingMethod objects to and from JSON objects with Moshi, using the JSON key names
 * exactly as the property names. fromJson reads keys in any order, matches each one by index
 * against options, and stores its value in a local variable. It then builds the object through the
 * plain constructor, or, when can_be_used was absent, through a cached reflective default-argument
 * constructor driven by a bit mask. toJson writes every property back in one fixed order. Four
 * delegate adapters, one per value type and taken once from the Moshi instance, do the actual
 * reading and writing of values.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingMethodJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingMethod>() {

    /**
     * The position of each name here is what selectName returns and what the when branches in
     * fromJson switch on. Inserting, removing or reordering a name shifts every later branch, and
     * "can_be_used" must stay at index 12 to match bit 12 of the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code", "carrier", "carrier_title", "method", "method_title",
        "price", "shipping_fee", "address_id", "created_at", "updated_at",
        "rate_id", "carrier_sort_order", "can_be_used", "courier_text_info",
        "courier_additional_info", "shipping_fee_label", "additional_text",
        "delivery_time", "delivery_time_date", "service_url",
        "service_description", "additional_description", "delivery_warning_message",
        "additional_download_info", "download_warning_message", "grand_total",
        "position", "appliv_additional_information",
    )

    /**
     * One adapter per value type is reused for every field of that type, so the name argument does
     * not tie this adapter to the "code" key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, kotlin.collections.emptySet(), "code"
    )
    /**
     * The boxed Double type lets a JSON null come back as Kotlin null for price, shipping_fee and
     * grand_total.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, kotlin.collections.emptySet(), "price"
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, kotlin.collections.emptySet(), "can_be_used"
    )
    /**
     * Used only for position; a JSON number with a fraction is rejected by Moshi's Int adapter
     * rather than truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, kotlin.collections.emptySet(), "position"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ShippingMethod)"

    /**
     * The reader must be positioned at the start of a JSON object, or beginObject throws. A
     * missing key leaves its property null, and a repeated key overwrites the earlier value, so
     * the last one wins.
     */
    override fun fromJson(reader: JsonReader): ShippingMethod {
        reader.beginObject()
        // Only two values are possible: -1 sets every bit, meaning "use defaults", and clearing
        // bit 12 (0x1000) when can_be_used is read gives -4097.
        var mask = -1
        var code: String? = null
        var carrier: String? = null
        var carrier_title: String? = null
        var method: String? = null
        var method_title: String? = null
        var price: Double? = null
        var shipping_fee: Double? = null
        var address_id: String? = null
        var created_at: String? = null
        var updated_at: String? = null
        var rate_id: String? = null
        var carrier_sort_order: String? = null
        var can_be_used: Boolean? = null
        var courier_text_info: String? = null
        var courier_additional_info: String? = null
        var shipping_fee_label: String? = null
        var additional_text: String? = null
        var delivery_time: String? = null
        var delivery_time_date: String? = null
        var service_url: String? = null
        var service_description: String? = null
        var additional_description: String? = null
        var delivery_warning_message: String? = null
        var additional_download_info: String? = null
        var download_warning_message: String? = null
        var grand_total: Double? = null
        var position: Int? = null
        var appliv_additional_information: String? = null

        // The loop stops at the object's closing brace, which endObject below then consumes.
        while (reader.hasNext()) {
            // selectName returns the index into options for a known key, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> carrier = nullableStringAdapter.fromJson(reader)
                2 -> carrier_title = nullableStringAdapter.fromJson(reader)
                3 -> method = nullableStringAdapter.fromJson(reader)
                4 -> method_title = nullableStringAdapter.fromJson(reader)
                5 -> price = nullableDoubleAdapter.fromJson(reader)
                6 -> shipping_fee = nullableDoubleAdapter.fromJson(reader)
                7 -> address_id = nullableStringAdapter.fromJson(reader)
                8 -> created_at = nullableStringAdapter.fromJson(reader)
                9 -> updated_at = nullableStringAdapter.fromJson(reader)
                10 -> rate_id = nullableStringAdapter.fromJson(reader)
                11 -> carrier_sort_order = nullableStringAdapter.fromJson(reader)
                // The bit is cleared even when the JSON value is null, so {"can_be_used": null}
                // passes null explicitly, while omitting the key lets ShippingMethod's default
                // apply.
                12 -> {
                    can_be_used = nullableBooleanAdapter.fromJson(reader)
                    // 0x1000 is 4096, or 1 shl 12; its inv() is -4097, and -1 and -4097 gives
                    // -4097.
                    mask = mask and 0x1000.inv()
                }
                13 -> courier_text_info = nullableStringAdapter.fromJson(reader)
                14 -> courier_additional_info = nullableStringAdapter.fromJson(reader)
                15 -> shipping_fee_label = nullableStringAdapter.fromJson(reader)
                16 -> additional_text = nullableStringAdapter.fromJson(reader)
                17 -> delivery_time = nullableStringAdapter.fromJson(reader)
                18 -> delivery_time_date = nullableStringAdapter.fromJson(reader)
                19 -> service_url = nullableStringAdapter.fromJson(reader)
                20 -> service_description = nullableStringAdapter.fromJson(reader)
                21 -> additional_description = nullableStringAdapter.fromJson(reader)
                22 -> delivery_warning_message = nullableStringAdapter.fromJson(reader)
                23 -> additional_download_info = nullableStringAdapter.fromJson(reader)
                24 -> download_warning_message = nullableStringAdapter.fromJson(reader)
                25 -> grand_total = nullableDoubleAdapter.fromJson(reader)
                26 -> position = nullableIntAdapter.fromJson(reader)
                27 -> appliv_additional_information = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The name and then the value of an unknown key are both consumed, so the
                    // reader stays aligned on the next key; without skipValue, a nested object or
                    // array would be read as keys.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Bit 12 is cleared when can_be_used was present; otherwise the synthetic
        // constructor lets ShippingMethod apply its own default for that field.
        if (mask == -4097) {
            // This is the direct path: all 28 arguments are passed explicitly and no reflection is
            // involved.
            return ShippingMethod(
                code = code,
                carrier = carrier,
                carrier_title = carrier_title,
                method = method,
                method_title = method_title,
                price = price,
                shipping_fee = shipping_fee,
                address_id = address_id,
                created_at = created_at,
                updated_at = updated_at,
                rate_id = rate_id,
                carrier_sort_order = carrier_sort_order,
                can_be_used = can_be_used,
                courier_text_info = courier_text_info,
                courier_additional_info = courier_additional_info,
                shipping_fee_label = shipping_fee_label,
                additional_text = additional_text,
                delivery_time = delivery_time,
                delivery_time_date = delivery_time_date,
                service_url = service_url,
                service_description = service_description,
                additional_description = additional_description,
                delivery_warning_message = delivery_warning_message,
                additional_download_info = additional_download_info,
                download_warning_message = download_warning_message,
                grand_total = grand_total,
                position = position,
                appliv_additional_information = appliv_additional_information,
            )
        }

        // The parameter types must mirror ShippingMethod's constructor in order and boxing,
        // followed by the Int mask slot and the default-constructor marker. getDeclaredConstructor
        // throws if any type differs, so adding or reordering a property in ShippingMethod
        // requires the same change here.
        @Suppress("UNCHECKED_CAST")
        val constructor = this.constructorRef ?: ShippingMethod::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Double::class.javaObjectType,
            Double::class.javaObjectType, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            Boolean::class.javaObjectType, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            String::class.java, Double::class.javaObjectType,
            Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }

        // Arguments follow the order of the lookup above. mask is always -1 on this path, because
        // can_be_used was absent, which tells the constructor to substitute that parameter's
        // default; the trailing null fills the marker slot.
        return constructor.newInstance(
            code, carrier, carrier_title, method, method_title, price, shipping_fee,
            address_id, created_at, updated_at, rate_id, carrier_sort_order,
            can_be_used, courier_text_info, courier_additional_info, shipping_fee_label,
            additional_text, delivery_time, delivery_time_date, service_url,
            service_description, additional_description, delivery_warning_message,
            additional_download_info, download_warning_message, grand_total,
            position, appliv_additional_information, mask, null,
        )
    }

    @Volatile private var constructorRef: Constructor<ShippingMethod>? = null

    /**
     * Writes all 28 keys in the same order as options; fromJson does not depend on that order.
     */
    override fun toJson(writer: JsonWriter, value_: ShippingMethod?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        // A null property goes through the nullable adapter as a JSON null. When the writer's
        // serializeNulls is off, Moshi drops that name and value pair instead of writing it.
        writer.name("code"); nullableStringAdapter.toJson(writer, value_.code)
        writer.name("carrier"); nullableStringAdapter.toJson(writer, value_.carrier)
        writer.name("carrier_title"); nullableStringAdapter.toJson(writer, value_.carrier_title)
        writer.name("method"); nullableStringAdapter.toJson(writer, value_.method)
        writer.name("method_title"); nullableStringAdapter.toJson(writer, value_.method_title)
        writer.name("price"); nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("shipping_fee"); nullableDoubleAdapter.toJson(writer, value_.shipping_fee)
        writer.name("address_id"); nullableStringAdapter.toJson(writer, value_.address_id)
        writer.name("created_at"); nullableStringAdapter.toJson(writer, value_.created_at)
        writer.name("updated_at"); nullableStringAdapter.toJson(writer, value_.updated_at)
        writer.name("rate_id"); nullableStringAdapter.toJson(writer, value_.rate_id)
        writer.name("carrier_sort_order"); nullableStringAdapter.toJson(writer, value_.carrier_sort_order)
        // can_be_used is always written when it holds a value, so reading the output back takes
        // the direct constructor path. If it is null and nulls are dropped, reading the output
        // back applies the default instead of null.
        writer.name("can_be_used"); nullableBooleanAdapter.toJson(writer, value_.can_be_used)
        writer.name("courier_text_info"); nullableStringAdapter.toJson(writer, value_.courier_text_info)
        writer.name("courier_additional_info"); nullableStringAdapter.toJson(writer, value_.courier_additional_info)
        writer.name("shipping_fee_label"); nullableStringAdapter.toJson(writer, value_.shipping_fee_label)
        writer.name("additional_text"); nullableStringAdapter.toJson(writer, value_.additional_text)
        writer.name("delivery_time"); nullableStringAdapter.toJson(writer, value_.delivery_time)
        writer.name("delivery_time_date"); nullableStringAdapter.toJson(writer, value_.delivery_time_date)
        writer.name("service_url"); nullableStringAdapter.toJson(writer, value_.service_url)
        writer.name("service_description"); nullableStringAdapter.toJson(writer, value_.service_description)
        writer.name("additional_description"); nullableStringAdapter.toJson(writer, value_.additional_description)
        writer.name("delivery_warning_message"); nullableStringAdapter.toJson(writer, value_.delivery_warning_message)
        writer.name("additional_download_info"); nullableStringAdapter.toJson(writer, value_.additional_download_info)
        writer.name("download_warning_message"); nullableStringAdapter.toJson(writer, value_.download_warning_message)
        // grand_total, like price and shipping_fee, is written as a JSON number through the shared
        // Double adapter.
        writer.name("grand_total"); nullableDoubleAdapter.toJson(writer, value_.grand_total)
        writer.name("position"); nullableIntAdapter.toJson(writer, value_.position)
        // This is the last key; endObject then closes the object opened by beginObject.
        writer.name("appliv_additional_information"); nullableStringAdapter.toJson(writer, value_.appliv_additional_information)
        writer.endObject()
    }
}
