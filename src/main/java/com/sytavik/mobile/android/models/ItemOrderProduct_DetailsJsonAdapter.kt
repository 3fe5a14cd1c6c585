/*
 * Converts ItemOrderProduct.Details, the nested object under a product's details key, to and from
 * a JSON object with eight optional keys. One String adapter and one Int adapter fetched from
 * Moshi at construction handle every value. fromJson reads keys in any order into null-initialised
 * locals and constructs the object after the closing brace. toJson writes all eight keys back in a
 * fixed order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ItemOrderProduct_DetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ItemOrderProduct.Details>() {
    /**
     * Each name's position is the branch number fromJson uses; for example "sale_unit" at position
     * 5 fills sale_unit_, so keys and branch numbers must be changed together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base_unit", "base_unit_text", "base_unit_text_plural", "entity_id", "sale_coefficient", "sale_unit", "sale_unit_text", "sale_unit_text_plural")

    /**
     * Shared by the seven String properties; only entity_id is read as a number.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,  emptySet(), "base_unit")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,  emptySet(), "entity_id")

    override fun toString(): String {
        // Capacity 46 is exactly the label's length: 20 + 1 + 24 + 1 characters.
        val sb: StringBuilder = StringBuilder(46)
        sb.append("GeneratedJsonAdapter(ItemOrderProduct.Details)")
        return sb.toString()
    }

    /**
     * Always yields a new Details after a complete object. Missing keys stay null, the last of any
     * duplicate keys wins, and a non-object value fails at beginObject.
     */
    override fun fromJson(reader: JsonReader): ItemOrderProduct.Details? {
        var base_unit_ : kotlin.String? = null
        var base_unit_text_ : kotlin.String? = null
        var base_unit_text_plural_ : kotlin.String? = null
        var entity_id_ : kotlin.Int? = null
        var sale_coefficient_ : kotlin.String? = null
        var sale_unit_ : kotlin.String? = null
        var sale_unit_text_ : kotlin.String? = null
        var sale_unit_text_plural_ : kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> base_unit_ = this.nullableStringAdapter.fromJson(reader)
                1 -> base_unit_text_ = this.nullableStringAdapter.fromJson(reader)
                2 -> base_unit_text_plural_ = this.nullableStringAdapter.fromJson(reader)
                3 -> entity_id_ = this.nullableIntAdapter.fromJson(reader)
                4 -> sale_coefficient_ = this.nullableStringAdapter.fromJson(reader)
                5 -> sale_unit_ = this.nullableStringAdapter.fromJson(reader)
                6 -> sale_unit_text_ = this.nullableStringAdapter.fromJson(reader)
                7 -> sale_unit_text_plural_ = this.nullableStringAdapter.fromJson(reader)
            }
        }
        // Leaves the reader just past this object so the product adapter can continue with its
        // next key.
        reader.endObject()
        return ItemOrderProduct.Details(base_unit = base_unit_, base_unit_text = base_unit_text_, base_unit_text_plural = base_unit_text_plural_, entity_id = entity_id_, sale_coefficient = sale_coefficient_, sale_unit = sale_unit_, sale_unit_text = sale_unit_text_, sale_unit_text_plural = sale_unit_text_plural_)
    }

    /**
     * Emits all eight keys in a fixed order, null values included, subject to the writer's null
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: ItemOrderProduct.Details?) {
        // Null is refused here; a nullable Details is meant to go through a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base_unit")
        this.nullableStringAdapter.toJson(writer, value_.base_unit)
        writer.name("base_unit_text")
        this.nullableStringAdapter.toJson(writer, value_.base_unit_text)
        writer.name("base_unit_text_plural")
        this.nullableStringAdapter.toJson(writer, value_.base_unit_text_plural)
        writer.name("entity_id")
        this.nullableIntAdapter.toJson(writer, value_.entity_id)
        writer.name("sale_coefficient")
        this.nullableStringAdapter.toJson(writer, value_.sale_coefficient)
        writer.name("sale_unit")
        this.nullableStringAdapter.toJson(writer, value_.sale_unit)
        writer.name("sale_unit_text")
        this.nullableStringAdapter.toJson(writer, value_.sale_unit_text)
        writer.name("sale_unit_text_plural")
        this.nullableStringAdapter.toJson(writer, value_.sale_unit_text_plural)
        writer.endObject()
    }
}
