/*
 * Converts between a JSON object and ThemeProduct using Moshi's streaming reader and writer. The
 * options table assigns each of the sixteen keys an index, and fromJson's when branches use that
 * index to route each value into a local variable. Two shared delegate adapters handle every
 * field: one for nullable strings and one for nullable integers. Reading collects the values and
 * builds the object only after the closing brace. Writing emits all sixteen keys in the same fixed
 * order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@SuppressWarnings("UNCHECKED_CAST", "DEPRECATION")
public class ThemeProductJsonAdapter(moshi: Moshi) : JsonAdapter<ThemeProduct>() {
    /**
     * Each position here is tied to the branch with the same number in fromJson: the key at index
     * n is handled by branch n. Inserting or reordering a name without renumbering the branches
     * sends values into the wrong variables. selectName returns -1 for any name not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("button_link", "button_text",
            "new_price", "old_price", "price_widget_color", "product_description",
            "product_image_height", "product_image_width", "product_name", "product_picture_path",
            "product_sku", "rating", "reviews", "show_description", "show_price", "unit_measure")

    /**
     * One String adapter serves all twelve string fields. The name argument only labels the lookup
     * and does not bind the adapter to button_link.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "button_link")

    /**
     * javaObjectType requests the boxed Integer type so the adapter can carry null. It is shared
     * by rating, reviews, show_description and show_price.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "rating")

    /**
     * The capacity equals the output length: 21 characters for the prefix plus 12 for ThemeProduct
     * plus 1 for the parenthesis gives 34.
     */
    public override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("ThemeProduct").append(')') }

    public override fun fromJson(reader: JsonReader): ThemeProduct {
        // Every field starts as null, so a key missing from the JSON leaves its property null. If
        // a key appears twice, the later value overwrites the earlier one.
        var button_link: String? = null
        var button_text: String? = null
        var new_price: String? = null
        var old_price: String? = null
        var price_widget_color: String? = null
        var product_description: String? = null
        var product_image_height: String? = null
        var product_image_width: String? = null
        var product_name: String? = null
        var product_picture_path: String? = null
        var product_sku: String? = null
        var rating: Int? = null
        var reviews: Int? = null
        var show_description: Int? = null
        var show_price: Int? = null
        var unit_measure: String? = null
        // The input must be a JSON object; any other token makes beginObject throw before any
        // field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> button_link = nullableStringAdapter.fromJson(reader)
                1 -> button_text = nullableStringAdapter.fromJson(reader)
                2 -> new_price = nullableStringAdapter.fromJson(reader)
                3 -> old_price = nullableStringAdapter.fromJson(reader)
                4 -> price_widget_color = nullableStringAdapter.fromJson(reader)
                5 -> product_description = nullableStringAdapter.fromJson(reader)
                6 -> product_image_height = nullableStringAdapter.fromJson(reader)
                7 -> product_image_width = nullableStringAdapter.fromJson(reader)
                8 -> product_name = nullableStringAdapter.fromJson(reader)
                9 -> product_picture_path = nullableStringAdapter.fromJson(reader)
                10 -> product_sku = nullableStringAdapter.fromJson(reader)
                11 -> rating = nullableIntAdapter.fromJson(reader)
                12 -> reviews = nullableIntAdapter.fromJson(reader)
                13 -> show_description = nullableIntAdapter.fromJson(reader)
                14 -> show_price = nullableIntAdapter.fromJson(reader)
                15 -> unit_measure = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unmatched key and skipValue discards its whole value,
                    // nested arrays or objects included, so unknown keys are ignored rather than
                    // failing the read.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader positioned after this object,
        // and only then is ThemeProduct constructed.
        reader.endObject()
        return ThemeProduct(
            button_link = button_link,
            button_text = button_text,
            new_price = new_price,
            old_price = old_price,
            price_widget_color = price_widget_color,
            product_description = product_description,
            product_image_height = product_image_height,
            product_image_width = product_image_width,
            product_name = product_name,
            product_picture_path = product_picture_path,
            product_sku = product_sku,
            rating = rating,
            reviews = reviews,
            show_description = show_description,
            show_price = show_price,
            unit_measure = unit_measure
        )
    }

    /**
     * A null value throws rather than writing JSON null; callers that need null support wrap this
     * adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: ThemeProduct?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All sixteen keys are written even when a property is null. Whether those null entries
        // appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("button_link")
        nullableStringAdapter.toJson(writer, value_.button_link)
        writer.name("button_text")
        nullableStringAdapter.toJson(writer, value_.button_text)
        writer.name("new_price")
        nullableStringAdapter.toJson(writer, value_.new_price)
        writer.name("old_price")
        nullableStringAdapter.toJson(writer, value_.old_price)
        writer.name("price_widget_color")
        nullableStringAdapter.toJson(writer, value_.price_widget_color)
        writer.name("product_description")
        nullableStringAdapter.toJson(writer, value_.product_description)
        writer.name("product_image_height")
        nullableStringAdapter.toJson(writer, value_.product_image_height)
        writer.name("product_image_width")
        nullableStringAdapter.toJson(writer, value_.product_image_width)
        writer.name("product_name")
        nullableStringAdapter.toJson(writer, value_.product_name)
        writer.name("product_picture_path")
        nullableStringAdapter.toJson(writer, value_.product_picture_path)
        writer.name("product_sku")
        nullableStringAdapter.toJson(writer, value_.product_sku)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value_.rating)
        writer.name("reviews")
        nullableIntAdapter.toJson(writer, value_.reviews)
        writer.name("show_description")
        nullableIntAdapter.toJson(writer, value_.show_description)
        writer.name("show_price")
        nullableIntAdapter.toJson(writer, value_.show_price)
        writer.name("unit_measure")
        nullableStringAdapter.toJson(writer, value_.unit_measure)
        writer.endObject()
    }
}
