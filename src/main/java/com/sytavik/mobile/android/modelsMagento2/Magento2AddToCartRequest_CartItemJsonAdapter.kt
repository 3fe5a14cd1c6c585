/*
 * Reads and writes Magento2AddToCartRequest.CartItem as JSON with the keys qty, sku, item_id and
 * quoteId. Every field is nullable, so no key is required. quoteId has a constructor default, so
 * fromJson records in a bitmask whether that key was seen. When quoteId was seen, it calls the
 * normal constructor. Otherwise it calls Kotlin's synthetic defaults constructor through
 * reflection, and the looked-up constructor is cached across calls.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Magento2AddToCartRequest_CartItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Magento2AddToCartRequest.CartItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("qty", "sku", "item_id",
        "quoteId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "qty")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "sku")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "item_id")

    /**
     * Volatile makes a cached constructor visible to other threads; a race at worst repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Magento2AddToCartRequest.CartItem>? = null

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("Magento2AddToCartRequest.CartItem").append(')')
    }

    override fun fromJson(reader: JsonReader): Magento2AddToCartRequest.CartItem {
        var qty: Double? = null
        var sku: String? = null
        var item_id: Int? = null
        var quoteId: String? = null
        // Bit 3 (0x8) stands for constructor parameter 3, quoteId; a set bit asks the defaults
        // constructor to use the declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> qty = nullableDoubleAdapter.fromJson(reader)
                1 -> sku = nullableStringAdapter.fromJson(reader)
                2 -> item_id = nullableIntAdapter.fromJson(reader)
                3 -> {
                    quoteId = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 3 marks quoteId as supplied, even when its JSON value is null.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with only bit 3 cleared equals 0xfffffff7, meaning every parameter was read, so the
        // plain constructor is enough.
        if (mask0 == 0xfffffff7.toInt()) {
            return Magento2AddToCartRequest.CartItem(
                qty = qty,
                sku = sku,
                item_id = item_id,
                quoteId = quoteId
            )
        } else {
            // The synthetic constructor takes the four fields, then the Int mask, then the
            // DefaultConstructorMarker.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Magento2AddToCartRequest.CartItem> =
                this.constructorRef ?:
                    Magento2AddToCartRequest.CartItem::class.java.getDeclaredConstructor(Double::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // For {"qty":2.0,"sku":"A"}, mask0 stays -1, so the default null is used for quoteId.
            // The trailing null fills the marker slot.
            return localConstructor.newInstance(
                qty,
                sku,
                item_id,
                quoteId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Magento2AddToCartRequest.CartItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written, null values included, so the output always has the full
        // shape.
        writer.beginObject()
        writer.name("qty")
        nullableDoubleAdapter.toJson(writer, value_.qty)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value_.sku)
        writer.name("item_id")
        nullableIntAdapter.toJson(writer, value_.item_id)
        writer.name("quoteId")
        nullableStringAdapter.toJson(writer, value_.quoteId)
        writer.endObject()
    }
}
