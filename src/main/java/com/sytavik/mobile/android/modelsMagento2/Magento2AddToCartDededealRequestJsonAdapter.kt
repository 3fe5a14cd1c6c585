/*
 * Reads and writes Magento2AddToCartDededealRequest as a JSON object with "dededeal" and
 * "quantity". Because quantity has a default, fromJson records in a bit mask whether that key was
 * seen. It then picks between the plain constructor and the Kotlin defaults constructor, whose
 * reflective lookup is cached in constructorRef. toJson always writes both names.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Magento2AddToCartDededealRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Magento2AddToCartDededealRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dededeal", "quantity")

    private val nullableDededealAdapter:
            JsonAdapter<Magento2AddToCartDededealRequest.Dededeal?> =
            moshi.adapter(Magento2AddToCartDededealRequest.Dededeal::class.java, emptySet(),
                "dededeal")

    private val nullableDoubleAdapter:
            JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
        "quantity")

    @Volatile
    private var constructorRef: Constructor<Magento2AddToCartDededealRequest>? = null

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("Magento2AddToCartDededealRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): Magento2AddToCartDededealRequest {
        var dededeal: Magento2AddToCartDededealRequest.Dededeal? = null
        var quantity: Double? = null
        // All bits start set, meaning "use the default"; bit 1 stands for quantity and is cleared
        // when its key appears, even with a null value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dededeal = nullableDededealAdapter.fromJson(reader)
                1 -> {
                    quantity = nullableDoubleAdapter.fromJson(reader)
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
        // With {"dededeal":{"entity_id":5},"quantity":2.0} the mask becomes -1 and 0xfffffffd,
        // which is 0xfffffffd, so the plain constructor runs. With only "dededeal" the mask stays
        // -1, and the else branch lets the defaults constructor supply quantity = null.
        return if (mask0 == 0xfffffffd.toInt()) {
            Magento2AddToCartDededealRequest(
                dededeal = dededeal,
                quantity = quantity
            )
        } else {
            // The signature looked up is the two values, an Int mask and a marker, and it must
            // match the class's parameter types; the marker is passed as null.
            val localConstructor = this.constructorRef ?:
                    Magento2AddToCartDededealRequest::class.java.getDeclaredConstructor(
                        Magento2AddToCartDededealRequest.Dededeal::class.java,
                        Double::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                dededeal,
                quantity,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Magento2AddToCartDededealRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dededeal")
        nullableDededealAdapter.toJson(writer, value_.dededeal)
        writer.name("quantity")
        nullableDoubleAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }
}
