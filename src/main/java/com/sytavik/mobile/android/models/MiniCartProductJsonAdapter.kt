/*
 * Converts between JSON objects and MiniCartProduct values for Moshi, reading and writing 41
 * snake_case keys. The constructor looks up one delegate adapter per value type from the given
 * Moshi, and fromJson and toJson share each delegate across every property of that type. fromJson
 * matches each key against the options table by index and stores the decoded value in a local that
 * starts null. It skips unknown keys and builds MiniCartProduct only after the closing brace, so
 * key order in the input does not matter. toJson writes the same keys back in the options order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only while the property initializers run, to fetch delegate adapters,
 * and it is not kept as a field.
 */
class MiniCartProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MiniCartProduct>() {
    /**
     * Each name's position is the index that selectName returns, so the when branches in fromJson
     * depend on this order. Inserting a key in the middle shifts every later index; for example,
     * brand is 40 only because 40 names come before it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item_id",
        "created_at", "updated_at", "product_id", "store_id", "children", "sku", "name",
        "is_qty_decimal", "weight", "qty", "tva", "row_total", "row_weight", "product_type", "unit",
        "base_unit", "sale_coefficient", "product_availability_status", "small_image", "thumbnail",
        "slug", "path", "visibility", "price", "base_price", "category_name", "custom_name",
        "dededeal_qty", "dededeal_id", "dededeal_parent_id", "parent_item_id", "pallets_id",
        "pallets_parent_id", "pallets_qty", "pallets_child_id", "discount_amount", "discount_type",
        "deal_qty", "old_price", "brand")

    /**
     * One delegate per value type is reused for every property of that type: this Int adapter
     * serves item_id, product_id, store_id and is_qty_decimal, even though the name passed here is
     * item_id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "item_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "created_at")

    private val nullableListOfNullableItemCartDetailsChildrenAdapter:
            JsonAdapter<List<ItemCartDetailsChildren>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ItemCartDetailsChildren::class.java),
            emptySet(), "children")

    /**
     * Boxed Double type, so a JSON null reads as a Kotlin null for weight, qty, row_total,
     * row_weight, price and base_price.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "weight")

    /**
     * Primitive double type, used only for sale_coefficient, the one property that fromJson treats
     * as required and that toJson writes without a null branch.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "sale_coefficient")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "visibility")

    /**
     * The Any delegate leaves the shape open: a JSON number arrives as a Double, an object as a
     * Map and an array as a List, so "deal_qty": 2 is stored as 2.0. Writing picks an adapter from
     * the runtime class of the value.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "custom_name")

    /**
     * Capacity 37 is the exact length of the result: 21 characters for the prefix and opening
     * parenthesis, 15 for MiniCartProduct and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("MiniCartProduct").append(')')
    }

    /**
     * Reads one JSON object and returns a MiniCartProduct. The reader must be positioned at that
     * object's opening brace, and a JSON null there is not accepted because beginObject expects an
     * object.
     */
    override fun fromJson(reader: JsonReader): MiniCartProduct {
        // Every local starts null and stays null when its key is absent. A key that appears twice
        // keeps the last value because each branch simply reassigns.
        var item_id: Int? = null
        var created_at: String? = null
        var updated_at: String? = null
        var product_id: Int? = null
        var store_id: Int? = null
        var children: List<ItemCartDetailsChildren>? = null
        var sku: String? = null
        var name: String? = null
        var is_qty_decimal: Int? = null
        var weight: Double? = null
        var qty: Double? = null
        var tva: String? = null
        var row_total: Double? = null
        var row_weight: Double? = null
        var product_type: String? = null
        var unit: String? = null
        var base_unit: String? = null
        var sale_coefficient: Double? = null
        var product_availability_status: String? = null
        var small_image: String? = null
        var thumbnail: String? = null
        var slug: String? = null
        var path: String? = null
        var visibility: Boolean? = null
        var price: Double? = null
        var base_price: Double? = null
        var category_name: String? = null
        var custom_name: Any? = null
        var dededeal_qty: Any? = null
        var dededeal_id: Any? = null
        var dededeal_parent_id: Any? = null
        var parent_item_id: Any? = null
        var pallets_id: Any? = null
        var pallets_parent_id: Any? = null
        var pallets_qty: Any? = null
        var pallets_child_id: Any? = null
        var discount_amount: Any? = null
        var discount_type: Any? = null
        var deal_qty: Any? = null
        var old_price: Any? = null
        var brand: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched name's index in options, or -1 without consuming the
            // name when it is not listed.
            when (reader.selectName(options)) {
                0 -> item_id = nullableIntAdapter.fromJson(reader)

                1 -> created_at = nullableStringAdapter.fromJson(reader)

                2 -> updated_at = nullableStringAdapter.fromJson(reader)

                3 -> product_id = nullableIntAdapter.fromJson(reader)

                4 -> store_id = nullableIntAdapter.fromJson(reader)

                // The list delegate reads a JSON array and decodes each element with the adapter
                // Moshi provides for ItemCartDetailsChildren; a JSON null yields a null list.
                5 -> children = nullableListOfNullableItemCartDetailsChildrenAdapter.fromJson(reader)

                6 -> sku = nullableStringAdapter.fromJson(reader)

                7 -> name = nullableStringAdapter.fromJson(reader)

                8 -> is_qty_decimal = nullableIntAdapter.fromJson(reader)

                9 -> weight = nullableDoubleAdapter.fromJson(reader)

                10 -> qty = nullableDoubleAdapter.fromJson(reader)

                11 -> {
                    tva = nullableStringAdapter.fromJson(reader)
                }
                12 -> row_total = nullableDoubleAdapter.fromJson(reader)

                13 -> row_weight = nullableDoubleAdapter.fromJson(reader)

                14 -> product_type = nullableStringAdapter.fromJson(reader)

                15 -> unit = nullableStringAdapter.fromJson(reader)

                16 -> base_unit = nullableStringAdapter.fromJson(reader)

                // sale_coefficient must not be null. A present key whose value decodes to null is
                // rejected with unexpectedNull, which carries the reader's current path, while an
                // absent key is caught later when the constructor arguments are built.
                17 -> {
                    sale_coefficient = doubleAdapter.fromJson(reader)
                    if (sale_coefficient == null) {
                        throw Util.unexpectedNull("sale_coefficient", "sale_coefficient", reader)
                    }
                }
                18 -> product_availability_status = nullableStringAdapter.fromJson(reader)

                19 -> small_image = nullableStringAdapter.fromJson(reader)

                20 -> thumbnail = nullableStringAdapter.fromJson(reader)

                21 -> slug = nullableStringAdapter.fromJson(reader)

                22 -> path = nullableStringAdapter.fromJson(reader)

                23 -> visibility = nullableBooleanAdapter.fromJson(reader)

                24 -> price = nullableDoubleAdapter.fromJson(reader)

                25 -> base_price = nullableDoubleAdapter.fromJson(reader)

                26 -> {
                    category_name = nullableStringAdapter.fromJson(reader)
                }
                // From here to brand every value goes through the Any delegate, so these
                // properties keep whatever JSON type arrives, with numbers as Double.
                27 -> custom_name = nullableAnyAdapter.fromJson(reader)

                28 -> dededeal_qty = nullableAnyAdapter.fromJson(reader)

                29 -> dededeal_id = nullableAnyAdapter.fromJson(reader)

                30 -> dededeal_parent_id = nullableAnyAdapter.fromJson(reader)

                31 -> parent_item_id = nullableAnyAdapter.fromJson(reader)

                32 -> pallets_id = nullableAnyAdapter.fromJson(reader)

                33 -> pallets_parent_id = nullableAnyAdapter.fromJson(reader)

                34 -> pallets_qty = nullableAnyAdapter.fromJson(reader)

                35 -> pallets_child_id = nullableAnyAdapter.fromJson(reader)

                36 -> discount_amount = nullableAnyAdapter.fromJson(reader)

                37 -> discount_type = nullableAnyAdapter.fromJson(reader)

                38 -> deal_qty = nullableAnyAdapter.fromJson(reader)

                39 -> old_price = nullableAnyAdapter.fromJson(reader)

                40 -> brand = nullableAnyAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unmatched key and skipValue discards its value with any
                    // nested content, which keeps the reader aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, which a caller reading an enclosing array or
        // object relies on to continue from the next token.
        reader.endObject()
        // Only sale_coefficient can fail here. If its key never appeared, missingProperty builds
        // an exception naming it and that exception is thrown, so a payload without that key never
        // yields a MiniCartProduct.
        return MiniCartProduct(
            item_id = item_id,
            created_at = created_at,
            updated_at = updated_at,
            product_id = product_id,
            store_id = store_id,
            children = children,
            sku = sku,
            name = name,
            is_qty_decimal = is_qty_decimal,
            weight = weight,
            qty = qty,
            tva = tva,
            row_total = row_total,
            row_weight = row_weight,
            product_type = product_type,
            unit = unit,
            base_unit = base_unit,
            sale_coefficient = sale_coefficient ?: throw Util.missingProperty("sale_coefficient", "sale_coefficient", reader),
            product_availability_status = product_availability_status,
            small_image = small_image,
            thumbnail = thumbnail,
            slug = slug,
            path = path,
            visibility = visibility,
            price = price,
            base_price = base_price,
            category_name = category_name,
            custom_name = custom_name,
            dededeal_qty = dededeal_qty,
            dededeal_id = dededeal_id,
            dededeal_parent_id = dededeal_parent_id,
            parent_item_id = parent_item_id,
            pallets_id = pallets_id,
            pallets_parent_id = pallets_parent_id,
            pallets_qty = pallets_qty,
            pallets_child_id = pallets_child_id,
            discount_amount = discount_amount,
            discount_type = discount_type,
            deal_qty = deal_qty,
            old_price = old_price,
            brand = brand
        )
    }

    /**
     * Writes every property under its JSON name in the options order. A null top-level value is
     * refused, so callers that may pass null must use the nullSafe wrapper of this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: MiniCartProduct?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties still go through writer.name followed by the delegate. With Moshi's
        // default writer settings the name is dropped when its value is null, and it is kept only
        // when serializeNulls is on.
        writer.name("item_id")
        nullableIntAdapter.toJson(writer, value_.item_id)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.created_at)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updated_at)
        writer.name("product_id")
        nullableIntAdapter.toJson(writer, value_.product_id)
        writer.name("store_id")
        nullableIntAdapter.toJson(writer, value_.store_id)
        writer.name("children")
        nullableListOfNullableItemCartDetailsChildrenAdapter.toJson(writer, value_.children)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value_.sku)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("is_qty_decimal")
        nullableIntAdapter.toJson(writer, value_.is_qty_decimal)
        writer.name("weight")
        nullableDoubleAdapter.toJson(writer, value_.weight)
        writer.name("qty")
        nullableDoubleAdapter.toJson(writer, value_.qty)
        writer.name("tva")
        nullableStringAdapter.toJson(writer, value_.tva)
        writer.name("row_total")
        nullableDoubleAdapter.toJson(writer, value_.row_total)
        writer.name("row_weight")
        nullableDoubleAdapter.toJson(writer, value_.row_weight)
        writer.name("product_type")
        nullableStringAdapter.toJson(writer, value_.product_type)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.name("base_unit")
        nullableStringAdapter.toJson(writer, value_.base_unit)
        writer.name("sale_coefficient")
        // Always emits a number because sale_coefficient is non-null; NaN or infinite values are
        // refused by the writer unless it is lenient.
        doubleAdapter.toJson(writer, value_.sale_coefficient)
        writer.name("product_availability_status")
        nullableStringAdapter.toJson(writer, value_.product_availability_status)
        writer.name("small_image")
        nullableStringAdapter.toJson(writer, value_.small_image)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("path")
        nullableStringAdapter.toJson(writer, value_.path)
        writer.name("visibility")
        nullableBooleanAdapter.toJson(writer, value_.visibility)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("base_price")
        nullableDoubleAdapter.toJson(writer, value_.base_price)
        writer.name("category_name")
        nullableStringAdapter.toJson(writer, value_.category_name)
        writer.name("custom_name")
        nullableAnyAdapter.toJson(writer, value_.custom_name)
        writer.name("dededeal_qty")
        nullableAnyAdapter.toJson(writer, value_.dededeal_qty)
        writer.name("dededeal_id")
        nullableAnyAdapter.toJson(writer, value_.dededeal_id)
        writer.name("dededeal_parent_id")
        nullableAnyAdapter.toJson(writer, value_.dededeal_parent_id)
        writer.name("parent_item_id")
        nullableAnyAdapter.toJson(writer, value_.parent_item_id)
        writer.name("pallets_id")
        nullableAnyAdapter.toJson(writer, value_.pallets_id)
        writer.name("pallets_parent_id")
        nullableAnyAdapter.toJson(writer, value_.pallets_parent_id)
        writer.name("pallets_qty")
        nullableAnyAdapter.toJson(writer, value_.pallets_qty)
        writer.name("pallets_child_id")
        nullableAnyAdapter.toJson(writer, value_.pallets_child_id)
        writer.name("discount_amount")
        nullableAnyAdapter.toJson(writer, value_.discount_amount)
        writer.name("discount_type")
        nullableAnyAdapter.toJson(writer, value_.discount_type)
        writer.name("deal_qty")
        nullableAnyAdapter.toJson(writer, value_.deal_qty)
        writer.name("old_price")
        nullableAnyAdapter.toJson(writer, value_.old_price)
        writer.name("brand")
        nullableAnyAdapter.toJson(writer, value_.brand)
        writer.endObject()
    }
}
