/*
 * Converts Item objects to and from JSON objects with Moshi. Reading matches each key against a
 * fixed name table and passes its value to one of four delegate adapters, chosen by the field's
 * type. Writing emits all twelve names in table order. The delegates come from the Moshi instance
 * given to the constructor and are shared by both directions.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
internal class ItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Item>() {
    /**
     * The position of each name here is the case number used in fromJson. Reordering or inserting
     * a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "price",
        "product_id",
        "status_availability",
        "reviews",
        "rating",
        "sku",
        "url_key",
        "oldPrice",
        "slug",
        "thumb",
        "details"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Int::class.javaObjectType asks for boxed Integer, so a JSON null decodes to null. This
     * adapter serves product_id, reviews and rating.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "product_id")

    /**
     * Because sku is read as Any, its runtime type follows the JSON token: a number arrives as
     * Double, a string as String.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "sku")

    private val nullableDetailsAdapter: JsonAdapter<Details?> =
        moshi.adapter(Details::class.java, emptySet(), "details")

    /**
     * The capacity 26 is the length of "GeneratedJsonAdapter(Item)": 20 + 1 + 4 + 1.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Item").append(')')
    }

    /**
     * Keys missing from the input leave their field null. A repeated key overwrites the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): Item {
        var name: String? = null
        var price: String? = null
        var product_id: Int? = null
        var status_availability: String? = null
        var reviews: Int? = null
        var rating: Int? = null
        var sku: Any? = null
        var url_key: String? = null
        var oldPrice: String? = null
        var slug: String? = null
        var thumb: String? = null
        var details: Details? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index into options, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> price = nullableStringAdapter.fromJson(reader)
                2 -> product_id = nullableIntAdapter.fromJson(reader)
                3 -> status_availability = nullableStringAdapter.fromJson(reader)
                4 -> reviews = nullableIntAdapter.fromJson(reader)
                5 -> rating = nullableIntAdapter.fromJson(reader)
                6 -> sku = nullableAnyAdapter.fromJson(reader)
                7 -> url_key = nullableStringAdapter.fromJson(reader)
                8 -> oldPrice = nullableStringAdapter.fromJson(reader)
                9 -> slug = nullableStringAdapter.fromJson(reader)
                10 -> thumb = nullableStringAdapter.fromJson(reader)
                11 -> details = nullableDetailsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone leaves the value unread. skipValue consumes it so the next
                    // hasNext sees the following key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. The reader must now be at the end of this object, or it
        // throws.
        reader.endObject()
        return Item(
            name = name,
            price = price,
            product_id = product_id,
            status_availability = status_availability,
            reviews = reviews,
            rating = rating,
            sku = sku,
            url_key = url_key,
            oldPrice = oldPrice,
            slug = slug,
            thumb = thumb,
            details = details
        )
    }

    /**
     * Every name is written, but a null value is dropped from output unless the writer has
     * serializeNulls enabled.
     */
    override fun toJson(writer: JsonWriter, value_: Item?) {
        // Only the top-level Item is rejected when null. Nested null fields go through the
        // delegates.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("product_id")
        nullableIntAdapter.toJson(writer, value_.product_id)
        writer.name("status_availability")
        nullableStringAdapter.toJson(writer, value_.status_availability)
        writer.name("reviews")
        nullableIntAdapter.toJson(writer, value_.reviews)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value_.rating)
        writer.name("sku")
        nullableAnyAdapter.toJson(writer, value_.sku)
        writer.name("url_key")
        nullableStringAdapter.toJson(writer, value_.url_key)
        writer.name("oldPrice")
        nullableStringAdapter.toJson(writer, value_.oldPrice)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("thumb")
        nullableStringAdapter.toJson(writer, value_.thumb)
        writer.name("details")
        nullableDetailsAdapter.toJson(writer, value_.details)
        writer.endObject()
    }
}
