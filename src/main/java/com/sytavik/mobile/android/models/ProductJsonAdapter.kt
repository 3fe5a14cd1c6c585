/*
 * Converts a Product to and from a JSON object through Moshi. fromJson walks the object once,
 * matches each key against options by index, hands the value to one of five shared adapters and
 * then builds a Product from the collected locals. toJson writes the same 21 keys in the same
 * order through the same adapters. The adapters are looked up once, from the Moshi passed to the
 * constructor, and reused on every call, so every Int field goes through the single
 * nullableIntAdapter.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Product>() {

    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches in fromJson switch on, so inserting or reordering a name means renumbering those
     * branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entity_id", "type_id", "position", "sku",
        "product_availability_status", "category_id", "price", "relevance", "thumb", "details", "category_name",
        "sale_coefficient", "base_unit", "name", "url_key", "slug", "rating", "reviews", "misc", "oldPrice",
        "brand")

    /**
     * One adapter serves all six Int fields; the field name passed is only the first user and just
     * labels lookup errors.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "entity_id")
    /**
     * Uses nextString, which also accepts a JSON number and returns its text form, so "price":
     * 12.5 reads as "12.5".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "type_id")
    /**
     * Reads sku and brand into Moshi's default object types, so a number becomes a Double (42
     * reads as 42.0), an object a Map and an array a List; writing picks an adapter from the
     * value's runtime class.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter<Any?>(Any::class.java, emptySet(), "sku")
    private val nullableDetailsAdapter: JsonAdapter<Details?> =
        moshi.adapter<Details?>(Details::class.java, emptySet(), "details")
    private val nullableMiscAdapter: JsonAdapter<Misc?> =
        moshi.adapter<Misc?>(Misc::class.java, emptySet(), "misc")

    override fun toString(): String {
        // The capacity is the exact result length: 21 characters for the prefix, 7 for the type
        // name and 1 for the closing parenthesis, giving 29.
        val sb = StringBuilder(29)
        sb.append("GeneratedJsonAdapter(").append("Product").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): Product? {
        // Every local starts as null, so a key that is missing from the input leaves that property
        // null rather than failing; an empty object {} gives a Product whose 21 properties are all
        // null.
        var entity_id: Int? = null
        var type_id: String? = null
        var position: Int? = null
        var sku: Any? = null
        var product_availability_status: String? = null
        var category_id: Int? = null
        var price: String? = null
        var relevance: Int? = null
        var thumb: String? = null
        var details: Details? = null
        var category_name: String? = null
        var sale_coefficient: String? = null
        var base_unit: String? = null
        var name: String? = null
        var url_key: String? = null
        var slug: String? = null
        var rating: Int? = null
        var reviews: Int? = null
        var misc: Misc? = null
        var oldPrice: String? = null
        var brand: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> entity_id = nullableIntAdapter.fromJson(reader)
                1 -> type_id = nullableStringAdapter.fromJson(reader)
                2 -> position = nullableIntAdapter.fromJson(reader)
                3 -> sku = nullableAnyAdapter.fromJson(reader)
                4 -> product_availability_status = nullableStringAdapter.fromJson(reader)
                5 -> category_id = nullableIntAdapter.fromJson(reader)
                6 -> price = nullableStringAdapter.fromJson(reader)
                7 -> relevance = nullableIntAdapter.fromJson(reader)
                8 -> thumb = nullableStringAdapter.fromJson(reader)
                9 -> details = nullableDetailsAdapter.fromJson(reader)
                10 -> category_name = nullableStringAdapter.fromJson(reader)
                11 -> sale_coefficient = nullableStringAdapter.fromJson(reader)
                12 -> base_unit = nullableStringAdapter.fromJson(reader)
                13 -> name = nullableStringAdapter.fromJson(reader)
                14 -> url_key = nullableStringAdapter.fromJson(reader)
                15 -> slug = nullableStringAdapter.fromJson(reader)
                16 -> rating = nullableIntAdapter.fromJson(reader)
                17 -> reviews = nullableIntAdapter.fromJson(reader)
                18 -> misc = nullableMiscAdapter.fromJson(reader)
                19 -> oldPrice = nullableStringAdapter.fromJson(reader)
                20 -> brand = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so skipName drops it and
                    // skipValue then discards its value, including any nested object or array,
                    // before the loop reads the next key.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader positioned after this object
        // for whatever encloses it.
        reader.endObject()
        // The arguments are passed by position, so their order must follow the parameter order of
        // Product's constructor; a swapped pair of same-typed fields would still compile.
        return Product(
            entity_id,
            type_id,
            position,
            sku,
            product_availability_status,
            category_id,
            price,
            relevance,
            thumb,
            details,
            category_name,
            sale_coefficient,
            base_unit,
            name,
            url_key,
            slug,
            rating,
            reviews,
            misc,
            oldPrice,
            brand
        )
    }

    override fun toJson(writer: JsonWriter, value_: Product?) {
        // Moshi's nullSafe wrapper writes a JSON null itself and never calls this method with
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties still get their name written here; whether the key then appears as null
        // or is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("entity_id")
        nullableIntAdapter.toJson(writer, value_.entity_id)
        writer.name("type_id")
        nullableStringAdapter.toJson(writer, value_.type_id)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.name("sku")
        nullableAnyAdapter.toJson(writer, value_.sku)
        writer.name("product_availability_status")
        nullableStringAdapter.toJson(writer, value_.product_availability_status)
        writer.name("category_id")
        nullableIntAdapter.toJson(writer, value_.category_id)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("relevance")
        nullableIntAdapter.toJson(writer, value_.relevance)
        writer.name("thumb")
        nullableStringAdapter.toJson(writer, value_.thumb)
        writer.name("details")
        nullableDetailsAdapter.toJson(writer, value_.details)
        writer.name("category_name")
        nullableStringAdapter.toJson(writer, value_.category_name)
        writer.name("sale_coefficient")
        nullableStringAdapter.toJson(writer, value_.sale_coefficient)
        writer.name("base_unit")
        nullableStringAdapter.toJson(writer, value_.base_unit)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("url_key")
        nullableStringAdapter.toJson(writer, value_.url_key)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value_.rating)
        writer.name("reviews")
        nullableIntAdapter.toJson(writer, value_.reviews)
        writer.name("misc")
        nullableMiscAdapter.toJson(writer, value_.misc)
        writer.name("oldPrice")
        nullableStringAdapter.toJson(writer, value_.oldPrice)
        writer.name("brand")
        nullableAnyAdapter.toJson(writer, value_.brand)
        writer.endObject()
    }
}
