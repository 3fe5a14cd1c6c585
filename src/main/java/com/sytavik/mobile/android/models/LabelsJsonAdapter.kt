/*
 * Converts Labels to and from a JSON object with four optional string keys. One String adapter
 * from Moshi handles every value. fromJson fills null-initialised locals in any key order and
 * builds Labels after the closing brace; toJson writes the four keys back in the same order as
 * options.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LabelsJsonAdapter(moshi: Moshi) : JsonAdapter<Labels>() {
    /**
     * Each name's index here is the when branch it reaches in fromJson; for example
     * "delivery_cart" at index 2 fills delivery_cart_.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("available_online_cart", "available_online_cart_and_store", "delivery_cart", "unavailable_cart")

    /**
     * This one instance handles all four properties, not only available_online_cart.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,  emptySet(), "available_online_cart")

    override fun toString(): String {
        // Capacity 28 equals the label's length: 20 + 1 + 6 + 1.
        val sb: StringBuilder = StringBuilder(28)
        sb.append("GeneratedJsonAdapter(Labels)")
        return sb.toString()
    }

    /**
     * Returns a new Labels after a complete object. Absent keys stay null, duplicates keep the
     * last value, and a non-object value fails at beginObject.
     */
    override fun fromJson(reader: JsonReader): Labels? {
        var available_online_cart_ : kotlin.String? = null
        var available_online_cart_and_store_ : kotlin.String? = null
        var delivery_cart_ : kotlin.String? = null
        var unavailable_cart_ : kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> available_online_cart_ = this.nullableStringAdapter.fromJson(reader)
                1 -> available_online_cart_and_store_ = this.nullableStringAdapter.fromJson(reader)
                2 -> delivery_cart_ = this.nullableStringAdapter.fromJson(reader)
                3 -> unavailable_cart_ = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Labels(available_online_cart = available_online_cart_, available_online_cart_and_store = available_online_cart_and_store_, delivery_cart = delivery_cart_, unavailable_cart = unavailable_cart_)
    }

    /**
     * Writes all four keys even when their values are null, and leaves the writer's null setting
     * to decide what appears.
     */
    override fun toJson(writer: JsonWriter, value_: Labels?) {
        // A null Labels is refused instead of being written as JSON null; wrap this adapter with
        // nullSafe() when nulls are possible.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available_online_cart")
        this.nullableStringAdapter.toJson(writer, value_.available_online_cart)
        writer.name("available_online_cart_and_store")
        this.nullableStringAdapter.toJson(writer, value_.available_online_cart_and_store)
        writer.name("delivery_cart")
        this.nullableStringAdapter.toJson(writer, value_.delivery_cart)
        writer.name("unavailable_cart")
        this.nullableStringAdapter.toJson(writer, value_.unavailable_cart)
        writer.endObject()
    }
}
