/*
 * Converts ItemOrderProduct to and from a JSON object with 22 snake_case keys, none of them
 * required. The constructor asks the Moshi instance for one String, one Int, one Details and one
 * Misc adapter, and every property is read and written through those four shared delegates, so the
 * nested details and misc objects go through their own adapters. fromJson gathers values into
 * local variables keyed by each name's position in options and builds the object only after the
 * closing brace. toJson writes the same keys back in the same fixed order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ItemOrderProductJsonAdapter(moshi: Moshi) : JsonAdapter<ItemOrderProduct>() {
    /**
     * A name's position here is the index selectName returns and the number the when branches in
     * fromJson match on; "entity_id" sits at position 6 and lands in branch 6, so inserting or
     * reordering a key means renumbering every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base_unit", "brand", "category_name", "created_at", "date", "details", "entity_id", "hour", "misc", "name", "price", "product_availability_status", "product_id", "product_type", "rating", "reviews", "sale_coefficient", "short_description", "sku", "slug", "thumb", "url_key")

    /**
     * This one instance serves all sixteen String properties, not only base_unit; the trailing
     * name is just the label passed to the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,  emptySet(), "base_unit")

    private val nullableDetailsAdapter: JsonAdapter<ItemOrderProduct.Details?> = moshi.adapter(ItemOrderProduct.Details::class.java,  emptySet(), "details")

    /**
     * The boxed Integer class is requested to fit the nullable Int? type; the same instance serves
     * entity_id, product_id, rating and reviews.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,  emptySet(), "entity_id")

    private val nullableMiscAdapter: JsonAdapter<ItemOrderProduct.Misc?> = moshi.adapter(ItemOrderProduct.Misc::class.java,  emptySet(), "misc")

    /**
     * Returns a fixed label for debugging output and does not depend on any property value.
     */
    override fun toString(): String {
        // The capacity of 38 equals the label's length (20 + 1 + 16 + 1 characters), so the
        // builder never grows.
        val sb: StringBuilder = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(ItemOrderProduct)")
        return sb.toString()
    }

    /**
     * Reads exactly one JSON object and always returns a new ItemOrderProduct once the closing
     * brace is consumed. A key that is absent leaves its property null; if a key repeats, the
     * later value overwrites the earlier one. Input that is not an object fails at beginObject.
     */
    override fun fromJson(reader: JsonReader): ItemOrderProduct? {
        // Every local starts at null so that any key missing from the input simply stays null in
        // the result.
        var base_unit_ : kotlin.String? = null
        var brand_ : kotlin.String? = null
        var category_name_ : kotlin.String? = null
        var created_at_ : kotlin.String? = null
        var date_ : kotlin.String? = null
        var details_ : ItemOrderProduct.Details? = null
        var entity_id_ : kotlin.Int? = null
        var hour_ : kotlin.String? = null
        var misc_ : ItemOrderProduct.Misc? = null
        var name_ : kotlin.String? = null
        var price_ : kotlin.String? = null
        var product_availability_status_ : kotlin.String? = null
        var product_id_ : kotlin.Int? = null
        var product_type_ : kotlin.String? = null
        var rating_ : kotlin.Int? = null
        var reviews_ : kotlin.Int? = null
        var sale_coefficient_ : kotlin.String? = null
        var short_description_ : kotlin.String? = null
        var sku_ : kotlin.String? = null
        var slug_ : kotlin.String? = null
        var thumb_ : kotlin.String? = null
        var url_key_ : kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next name against options without building a String for known
            // keys.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> base_unit_ = this.nullableStringAdapter.fromJson(reader)
                1 -> brand_ = this.nullableStringAdapter.fromJson(reader)
                2 -> category_name_ = this.nullableStringAdapter.fromJson(reader)
                3 -> created_at_ = this.nullableStringAdapter.fromJson(reader)
                4 -> date_ = this.nullableStringAdapter.fromJson(reader)
                // The nested object is handed to the Details adapter, which consumes it fully
                // before the loop checks hasNext again.
                5 -> details_ = this.nullableDetailsAdapter.fromJson(reader)
                6 -> entity_id_ = this.nullableIntAdapter.fromJson(reader)
                7 -> hour_ = this.nullableStringAdapter.fromJson(reader)
                8 -> misc_ = this.nullableMiscAdapter.fromJson(reader)
                9 -> name_ = this.nullableStringAdapter.fromJson(reader)
                10 -> price_ = this.nullableStringAdapter.fromJson(reader)
                11 -> product_availability_status_ = this.nullableStringAdapter.fromJson(reader)
                12 -> product_id_ = this.nullableIntAdapter.fromJson(reader)
                13 -> product_type_ = this.nullableStringAdapter.fromJson(reader)
                14 -> rating_ = this.nullableIntAdapter.fromJson(reader)
                15 -> reviews_ = this.nullableIntAdapter.fromJson(reader)
                16 -> sale_coefficient_ = this.nullableStringAdapter.fromJson(reader)
                17 -> short_description_ = this.nullableStringAdapter.fromJson(reader)
                18 -> sku_ = this.nullableStringAdapter.fromJson(reader)
                19 -> slug_ = this.nullableStringAdapter.fromJson(reader)
                20 -> thumb_ = this.nullableStringAdapter.fromJson(reader)
                21 -> url_key_ = this.nullableStringAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace so an enclosing reader, such as one walking a list of
        // products, resumes at the next element.
        reader.endObject()
        // Named arguments keep this call correct even if the constructor's parameter order
        // changes.
        return ItemOrderProduct(base_unit = base_unit_, brand = brand_, category_name = category_name_, created_at = created_at_, date = date_, details = details_, entity_id = entity_id_, hour = hour_, misc = misc_, name = name_, price = price_, product_availability_status = product_availability_status_, product_id = product_id_, product_type = product_type_, rating = rating_, reviews = reviews_, sale_coefficient = sale_coefficient_, short_description = short_description_, sku = sku_, slug = slug_, thumb = thumb_, url_key = url_key_)
    }

    /**
     * Writes all 22 keys whether or not their values are null; whether a null value appears in the
     * output is left to the writer's null-serialization setting.
     */
    override fun toJson(writer: JsonWriter, value_: ItemOrderProduct?) {
        // A null product is rejected outright instead of being written as JSON null; callers
        // needing that wrap this adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name() call must come directly before its value call, and the keys go out in the
        // same alphabetical order as options.
        writer.beginObject()
        writer.name("base_unit")
        this.nullableStringAdapter.toJson(writer, value_.base_unit)
        writer.name("brand")
        this.nullableStringAdapter.toJson(writer, value_.brand)
        writer.name("category_name")
        this.nullableStringAdapter.toJson(writer, value_.category_name)
        writer.name("created_at")
        this.nullableStringAdapter.toJson(writer, value_.created_at)
        writer.name("date")
        this.nullableStringAdapter.toJson(writer, value_.date)
        writer.name("details")
        this.nullableDetailsAdapter.toJson(writer, value_.details)
        writer.name("entity_id")
        this.nullableIntAdapter.toJson(writer, value_.entity_id)
        writer.name("hour")
        this.nullableStringAdapter.toJson(writer, value_.hour)
        writer.name("misc")
        this.nullableMiscAdapter.toJson(writer, value_.misc)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("price")
        this.nullableStringAdapter.toJson(writer, value_.price)
        writer.name("product_availability_status")
        this.nullableStringAdapter.toJson(writer, value_.product_availability_status)
        writer.name("product_id")
        this.nullableIntAdapter.toJson(writer, value_.product_id)
        writer.name("product_type")
        this.nullableStringAdapter.toJson(writer, value_.product_type)
        writer.name("rating")
        this.nullableIntAdapter.toJson(writer, value_.rating)
        writer.name("reviews")
        this.nullableIntAdapter.toJson(writer, value_.reviews)
        writer.name("sale_coefficient")
        this.nullableStringAdapter.toJson(writer, value_.sale_coefficient)
        writer.name("short_description")
        this.nullableStringAdapter.toJson(writer, value_.short_description)
        writer.name("sku")
        this.nullableStringAdapter.toJson(writer, value_.sku)
        writer.name("slug")
        this.nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("thumb")
        this.nullableStringAdapter.toJson(writer, value_.thumb)
        writer.name("url_key")
        this.nullableStringAdapter.toJson(writer, value_.url_key)
        writer.endObject()
    }
}
