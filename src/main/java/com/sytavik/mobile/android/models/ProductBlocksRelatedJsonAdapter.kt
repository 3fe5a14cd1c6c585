/*
 * Converts ProductBlocksRelated to and from JSON objects through Moshi. At construction it asks
 * Moshi once for one delegate adapter per property type, and both directions reuse those
 * delegates. Reading walks the object's keys and matches each one against a fixed name table. It
 * fills local variables that start as null and builds the data class only after the closing brace.
 * Writing emits all 23 keys in one fixed order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ProductBlocksRelatedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductBlocksRelated>() {

    /**
     * Each name's position in this list is the index that selectName returns, so the when branches
     * in fromJson depend on it. For example, "sku" is entry 18 and lands in branch 18. Reordering
     * names here without renumbering those branches would put values into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base_unit", "category_id", "category_name", "category_position", "children_count", "details", "entity_id", "misc", "name", "oldPrice", "parent_id", "path", "price", "product_availability_status", "product_position", "rating", "reviews", "sale_coefficient", "sku", "slug", "thumb", "type_id", "url_key")

    /**
     * This one String adapter serves all thirteen String properties. The field name passed here is
     * only the first property that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "base_unit")
    /**
     * The boxed Integer class is used so the adapter can carry null; the primitive int class could
     * not. It is shared by all seven Int properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "category_id")
    /**
     * This delegate accepts whatever JSON value appears under category_position, so that
     * property's runtime type depends on what the delegate produces.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "category_position")
    private val nullableDetailsAdapter: JsonAdapter<Details?> = moshi.adapter(Details::class.java, emptySet(), "details")
    private val nullableMiscAdapter: JsonAdapter<Misc?> = moshi.adapter(Misc::class.java, emptySet(), "misc")

    override fun toString(): String = "GeneratedJsonAdapter(${"ProductBlocksRelated"})"

    /**
     * A key that is absent leaves its property null. A repeated key keeps the later value, because
     * each branch simply reassigns its variable.
     */
    override fun fromJson(reader: JsonReader): ProductBlocksRelated {
        // The reader must be positioned at an object, or beginObject fails before any field is
        // read.
        reader.beginObject()
        var base_unit: String? = null
        var category_id: Int? = null
        var category_name: String? = null
        var category_position: Any? = null
        var children_count: Int? = null
        var details: Details? = null
        var entity_id: Int? = null
        var misc: Misc? = null
        var name: String? = null
        var oldPrice: String? = null
        var parent_id: Int? = null
        var path: String? = null
        var price: String? = null
        var product_availability_status: String? = null
        var product_position: Int? = null
        var rating: Int? = null
        var reviews: Int? = null
        var sale_coefficient: String? = null
        var sku: String? = null
        var slug: String? = null
        var thumb: String? = null
        var type_id: String? = null
        var url_key: String? = null
        // The loop runs once per key until the closing brace. Each branch consumes exactly one
        // value, which keeps the reader aligned on the next name.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> base_unit = this.nullableStringAdapter.fromJson(reader)
                1 -> category_id = this.nullableIntAdapter.fromJson(reader)
                2 -> category_name = this.nullableStringAdapter.fromJson(reader)
                3 -> category_position = this.nullableAnyAdapter.fromJson(reader)
                4 -> children_count = this.nullableIntAdapter.fromJson(reader)
                5 -> details = this.nullableDetailsAdapter.fromJson(reader)
                6 -> entity_id = this.nullableIntAdapter.fromJson(reader)
                7 -> misc = this.nullableMiscAdapter.fromJson(reader)
                8 -> name = this.nullableStringAdapter.fromJson(reader)
                9 -> oldPrice = this.nullableStringAdapter.fromJson(reader)
                10 -> parent_id = this.nullableIntAdapter.fromJson(reader)
                11 -> path = this.nullableStringAdapter.fromJson(reader)
                12 -> price = this.nullableStringAdapter.fromJson(reader)
                13 -> product_availability_status = this.nullableStringAdapter.fromJson(reader)
                14 -> product_position = this.nullableIntAdapter.fromJson(reader)
                15 -> rating = this.nullableIntAdapter.fromJson(reader)
                16 -> reviews = this.nullableIntAdapter.fromJson(reader)
                17 -> sale_coefficient = this.nullableStringAdapter.fromJson(reader)
                18 -> sku = this.nullableStringAdapter.fromJson(reader)
                19 -> slug = this.nullableStringAdapter.fromJson(reader)
                20 -> thumb = this.nullableStringAdapter.fromJson(reader)
                21 -> type_id = this.nullableStringAdapter.fromJson(reader)
                22 -> url_key = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // A result of -1 means the key is not in options. Both its name and its value
                    // must be skipped, or the next selectName would start in the middle of a pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader just past this object, for example at the
        // next element of an array.
        reader.endObject()
        // These arguments are positional, so their order must match the constructor. Swapping two
        // same-typed neighbours, such as sku and slug, would still compile but would mix up their
        // values.
        return ProductBlocksRelated(
            base_unit,
            category_id,
            category_name,
            category_position,
            children_count,
            details,
            entity_id,
            misc,
            name,
            oldPrice,
            parent_id,
            path,
            price,
            product_availability_status,
            product_position,
            rating,
            reviews,
            sale_coefficient,
            sku,
            slug,
            thumb,
            type_id,
            url_key
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductBlocksRelated?) {
        // Null input is rejected here, so a caller that needs null output must use the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written through its delegate, even when the property is null. Whether that
        // null reaches the output depends on the writer's null-serialization setting.
        writer.beginObject()
        writer.name("base_unit")
        this.nullableStringAdapter.toJson(writer, value_.base_unit)
        writer.name("category_id")
        this.nullableIntAdapter.toJson(writer, value_.category_id)
        writer.name("category_name")
        this.nullableStringAdapter.toJson(writer, value_.category_name)
        writer.name("category_position")
        this.nullableAnyAdapter.toJson(writer, value_.category_position)
        writer.name("children_count")
        this.nullableIntAdapter.toJson(writer, value_.children_count)
        writer.name("details")
        this.nullableDetailsAdapter.toJson(writer, value_.details)
        writer.name("entity_id")
        this.nullableIntAdapter.toJson(writer, value_.entity_id)
        writer.name("misc")
        this.nullableMiscAdapter.toJson(writer, value_.misc)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("oldPrice")
        this.nullableStringAdapter.toJson(writer, value_.oldPrice)
        writer.name("parent_id")
        this.nullableIntAdapter.toJson(writer, value_.parent_id)
        writer.name("path")
        this.nullableStringAdapter.toJson(writer, value_.path)
        writer.name("price")
        this.nullableStringAdapter.toJson(writer, value_.price)
        writer.name("product_availability_status")
        this.nullableStringAdapter.toJson(writer, value_.product_availability_status)
        writer.name("product_position")
        this.nullableIntAdapter.toJson(writer, value_.product_position)
        writer.name("rating")
        this.nullableIntAdapter.toJson(writer, value_.rating)
        writer.name("reviews")
        this.nullableIntAdapter.toJson(writer, value_.reviews)
        writer.name("sale_coefficient")
        this.nullableStringAdapter.toJson(writer, value_.sale_coefficient)
        writer.name("sku")
        this.nullableStringAdapter.toJson(writer, value_.sku)
        writer.name("slug")
        this.nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("thumb")
        this.nullableStringAdapter.toJson(writer, value_.thumb)
        writer.name("type_id")
        this.nullableStringAdapter.toJson(writer, value_.type_id)
        writer.name("url_key")
        this.nullableStringAdapter.toJson(writer, value_.url_key)
        // Key order comes from these calls and not from the input. A read-then-write round trip
        // can therefore reorder keys, and it drops any keys that were skipped on read.
        writer.endObject()
    }
}
