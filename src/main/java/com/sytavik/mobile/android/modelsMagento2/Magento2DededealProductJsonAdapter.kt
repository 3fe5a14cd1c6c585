/*
 * Converts Magento2DededealProduct to and from JSON through Moshi's streaming JsonReader and
 * JsonWriter. The constructor asks the given Moshi for one delegate adapter per property type, and
 * every property of that type shares that delegate. Reading matches each key against a fixed
 * options table by index, collects values in locals, and builds the object once the whole JSON
 * object is consumed. Writing emits all seventeen keys in the same fixed order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class Magento2DededealProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Magento2DededealProduct>() {

    /**
     * The position of each name here is the index selectName returns, so it must stay aligned with
     * the when branches in fromJson; a new property needs both an appended name here and a branch
     * with the same index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base_unit", "catalog_product",
            "created_at", "dededeal_id", "discount", "discount_type", "entity_id", "is_main",
            "position", "price", "product_id", "product_thumbnail", "qty", "rating", "reviews", "updated_at",
            "is_clickable")

    private val nullableBaseUnitAdapter: JsonAdapter<BaseUnit?> = moshi.adapter(BaseUnit::class.java,
            emptySet(), "base_unit")

    private val nullableMagento2DededealCatalogProductAdapter: JsonAdapter<Magento2DededealCatalogProduct?> = moshi.adapter(Magento2DededealCatalogProduct::class.java,
            emptySet(), "catalog_product")

    /**
     * Although labelled created_at, this one adapter also reads and writes discount_type,
     * product_thumbnail and updated_at.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "created_at")

    /**
     * javaObjectType selects the boxed Integer class rather than primitive int, so the type
     * matches Int?; this adapter serves dededeal_id, entity_id, position, product_id, qty, rating
     * and reviews.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "dededeal_id")

    /**
     * Boxed Double, shared by discount and price.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "discount")

    /**
     * Boxed Boolean, shared by is_main and is_clickable.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "is_main")

    /**
     * The capacity 45 is the exact length of the result: 21 characters for the prefix, 23 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("Magento2DededealProduct").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Magento2DededealProduct? {
        reader.beginObject()
        // Every local starts as null, so a key missing from the input leaves its property null in
        // the result, and a key repeated in the input keeps only its last value.
        var base_unit: BaseUnit? = null
        var catalog_product: Magento2DededealCatalogProduct? = null
        var created_at: String? = null
        var dededeal_id: Int? = null
        var discount: Double? = null
        var discount_type: String? = null
        var entity_id: Int? = null
        var is_main: Boolean? = null
        var position: Int? = null
        var price: Double? = null
        var product_id: Int? = null
        var product_thumbnail: String? = null
        var qty: Int? = null
        var rating: Int? = null
        var reviews: Int? = null
        var updated_at: String? = null
        var is_clickable: Boolean? = null

        while (reader.hasNext()) {
            // selectName yields the index of the current key in options, or -1 when the key is not
            // listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unlisted keys are skipped together with their whole value, nested objects
                    // included, so extra fields in the input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> base_unit = nullableBaseUnitAdapter.fromJson(reader)
                1 -> catalog_product = nullableMagento2DededealCatalogProductAdapter.fromJson(reader)
                2 -> created_at = nullableStringAdapter.fromJson( reader)
                3 -> dededeal_id = nullableIntAdapter.fromJson( reader)
                4 -> discount = nullableDoubleAdapter.fromJson( reader)
                5 -> discount_type = nullableStringAdapter.fromJson( reader)
                6 -> entity_id = nullableIntAdapter.fromJson( reader)
                7 -> is_main = nullableBooleanAdapter.fromJson( reader)
                8 -> position = nullableIntAdapter.fromJson( reader)
                9 -> price = nullableDoubleAdapter.fromJson( reader)
                10 -> product_id = nullableIntAdapter.fromJson( reader)
                11 -> product_thumbnail = nullableStringAdapter.fromJson( reader)
                12 -> qty = nullableIntAdapter.fromJson( reader)
                13 -> rating = nullableIntAdapter.fromJson( reader)
                14 -> reviews = nullableIntAdapter.fromJson( reader)
                15 -> updated_at = nullableStringAdapter.fromJson( reader)
                16 -> is_clickable = nullableBooleanAdapter.fromJson( reader)
            }
        }
        // endObject has to follow the loop to consume the closing brace; only after that is the
        // object built from the collected locals.
        reader.endObject()
        return Magento2DededealProduct(
                base_unit = base_unit,
                catalog_product = catalog_product,
                created_at = created_at,
                dededeal_id = dededeal_id,
                discount = discount,
                discount_type = discount_type,
                entity_id = entity_id,
                is_main = is_main,
                position = position,
                price = price,
                product_id = product_id,
                product_thumbnail = product_thumbnail,
                qty = qty,
                rating = rating,
                reviews = reviews,
                updated_at = updated_at,
                is_clickable = is_clickable
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Magento2DededealProduct?) {
        // A null top-level value is refused rather than written as JSON null; a caller that needs
        // null output wraps this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is written even when its value is null; for delegates that emit JSON null, the
        // writer's serializeNulls setting decides whether the pair stays in the output.
        writer.name("base_unit")
        nullableBaseUnitAdapter.toJson(writer, value_.base_unit)
        writer.name("catalog_product")
        nullableMagento2DededealCatalogProductAdapter.toJson(writer, value_.catalog_product)
        writer.name("created_at")
        nullableStringAdapter.toJson( writer, value_.created_at)
        writer.name("dededeal_id")
        nullableIntAdapter.toJson( writer, value_.dededeal_id)
        writer.name("discount")
        nullableDoubleAdapter.toJson( writer, value_.discount)
        writer.name("discount_type")
        nullableStringAdapter.toJson( writer, value_.discount_type)
        writer.name("entity_id")
        nullableIntAdapter.toJson( writer, value_.entity_id)
        writer.name("is_main")
        nullableBooleanAdapter.toJson( writer, value_.is_main)
        writer.name("position")
        nullableIntAdapter.toJson( writer, value_.position)
        writer.name("price")
        nullableDoubleAdapter.toJson( writer, value_.price)
        writer.name("product_id")
        nullableIntAdapter.toJson( writer, value_.product_id)
        writer.name("product_thumbnail")
        nullableStringAdapter.toJson( writer, value_.product_thumbnail)
        writer.name("qty")
        nullableIntAdapter.toJson( writer, value_.qty)
        writer.name("rating")
        nullableIntAdapter.toJson( writer, value_.rating)
        writer.name("reviews")
        nullableIntAdapter.toJson( writer, value_.reviews)
        writer.name("updated_at")
        nullableStringAdapter.toJson( writer, value_.updated_at)
        writer.name("is_clickable")
        nullableBooleanAdapter.toJson( writer, value_.is_clickable)
        // Keys are written in the same order as options, so output order is fixed whatever the
        // order of the input.
        writer.endObject()
    }

}
