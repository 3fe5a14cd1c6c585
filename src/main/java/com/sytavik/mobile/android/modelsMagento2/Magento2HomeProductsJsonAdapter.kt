/*
 * Converts between JSON objects and Magento2HomeProducts, a product record with nineteen optional
 * fields, through Moshi's streaming reader and writer. fromJson reads key by key: selectName maps
 * each key to its index in options, the matching branch decodes the value with the delegate
 * adapter for that field's type, and the constructor runs only after the whole object is consumed.
 * toJson writes all nineteen keys in the same order as options. Nested types such as availability,
 * campaign or warranty are decoded by whatever adapters the Moshi instance returns for them,
 * fetched once at construction.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Magento2HomeProductsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Magento2HomeProducts>() {
    /**
     * There are nineteen names with indices 0 to 18, and each index is the matching branch number
     * in fromJson, so the list and the when must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("availability", "base_unit",
            "campaign", "gift", "image", "name", "position", "price", "rating", "reviews",
            "sale_coefficient", "sale_unit", "sku", "slug", "special_price", "type_id", "url_key",
            "in_wishlist", "warranty")

    private val nullableMagento2ProductAvailabilityAdapter:
            JsonAdapter<Magento2ProductAvailability?> =
        moshi.adapter(Magento2ProductAvailability::class.java, emptySet(),
            "availability")

    private val nullableBaseUnitAdapter: JsonAdapter<BaseUnit?> =
        moshi.adapter(BaseUnit::class.java, emptySet(), "base_unit")

    private val nullableCampaignAdapter: JsonAdapter<Campaign?> =
        moshi.adapter(Campaign::class.java, emptySet(), "campaign")

    private val nullableGiftAdapter: JsonAdapter<Gift?> =
        moshi.adapter(Gift::class.java, emptySet(), "gift")

    /**
     * A single string adapter serves image, name, sku, slug, type_id and url_key; the field name
     * passed here is only the first of these.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "image")

    /**
     * Shared by position, rating and reviews; the boxed Integer type lets the field hold null
     * instead of a primitive zero.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "position")

    /**
     * Shared by price, sale_coefficient and special_price, each read as a nullable Double.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(),
            "price")

    private val nullableSaleUnitAdapter: JsonAdapter<SaleUnit?> =
        moshi.adapter(SaleUnit::class.java, emptySet(), "sale_unit")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "in_wishlist")

    private val nullableWarrantyAdapter: JsonAdapter<Warranty?> =
        moshi.adapter(Warranty::class.java, emptySet(), "warranty")

    /**
     * The capacity of 42 is the exact output length: 21 characters of prefix, 20 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("Magento2HomeProducts").append(')')
    }

    /**
     * The reader must be positioned at the start of an object; beginObject and endObject fail on
     * any other token, and an error from a delegate adapter stops the read with no partial result.
     */
    override fun fromJson(reader: JsonReader): Magento2HomeProducts {
        reader.beginObject()
        var availability: Magento2ProductAvailability? = null
        var base_unit: BaseUnit? = null
        var campaign: Campaign? = null
        var gift: Gift? = null
        var image: String? = null
        var name: String? = null
        var position: Int? = null
        var price: Double? = null
        var rating: Int? = null
        var reviews: Int? = null
        var sale_coefficient: Double? = null
        var sale_unit: SaleUnit? = null
        var sku: String? = null
        var slug: String? = null
        var special_price: Double? = null
        var type_id: String? = null
        var url_key: String? = null
        var in_wishlist: Boolean? = null
        var warranty: Warranty? = null
        // Each key is handled as it arrives, so key order in the input does not matter; a repeated
        // key keeps its last value, and a missing key leaves its field null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> availability = nullableMagento2ProductAvailabilityAdapter.fromJson(reader)
                1 -> base_unit = nullableBaseUnitAdapter.fromJson(reader)
                2 -> campaign = nullableCampaignAdapter.fromJson(reader)
                3 -> gift = nullableGiftAdapter.fromJson(reader)
                4 -> image = nullableStringAdapter.fromJson(reader)
                5 -> name = nullableStringAdapter.fromJson(reader)
                6 -> position = nullableIntAdapter.fromJson(reader)
                7 -> price = nullableDoubleAdapter.fromJson(reader)
                8 -> rating = nullableIntAdapter.fromJson(reader)
                9 -> reviews = nullableIntAdapter.fromJson(reader)
                10 -> sale_coefficient = nullableDoubleAdapter.fromJson(reader)
                11 -> sale_unit = nullableSaleUnitAdapter.fromJson(reader)
                12 -> sku = nullableStringAdapter.fromJson(reader)
                13 -> slug = nullableStringAdapter.fromJson(reader)
                14 -> special_price = nullableDoubleAdapter.fromJson(reader)
                15 -> type_id = nullableStringAdapter.fromJson(reader)
                16 -> url_key = nullableStringAdapter.fromJson(reader)
                17 -> in_wishlist = nullableBooleanAdapter.fromJson(reader)
                18 -> warranty = nullableWarrantyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included; for example, {"sku":"X1","extra":{"a":1}} yields a product with
                    // only sku set.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so even an empty object {} builds a product whose nineteen fields
        // are all null.
        return Magento2HomeProducts(
            availability = availability,
            base_unit = base_unit,
            campaign = campaign,
            gift = gift,
            image = image,
            name = name,
            position = position,
            price = price,
            rating = rating,
            reviews = reviews,
            sale_coefficient = sale_coefficient,
            sale_unit = sale_unit,
            sku = sku,
            slug = slug,
            special_price = special_price,
            type_id = type_id,
            url_key = url_key,
            in_wishlist = in_wishlist,
            warranty = warranty
        )
    }

    /**
     * The Moshi instance can pass a null value here; as written the adapter does not emit JSON
     * null itself and fails instead.
     */
    override fun toJson(writer: JsonWriter, value_: Magento2HomeProducts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nineteen names are written even when a value is null; whether such a key stays in
        // the output depends on the writer's serializeNulls setting, and the key order matches
        // options, so reading the output back gives the same fields.
        writer.beginObject()
        writer.name("availability")
        nullableMagento2ProductAvailabilityAdapter.toJson(writer, value_.availability)
        writer.name("base_unit")
        nullableBaseUnitAdapter.toJson(writer, value_.base_unit)
        writer.name("campaign")
        nullableCampaignAdapter.toJson(writer, value_.campaign)
        writer.name("gift")
        nullableGiftAdapter.toJson(writer, value_.gift)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value_.rating)
        writer.name("reviews")
        nullableIntAdapter.toJson(writer, value_.reviews)
        writer.name("sale_coefficient")
        nullableDoubleAdapter.toJson(writer, value_.sale_coefficient)
        writer.name("sale_unit")
        nullableSaleUnitAdapter.toJson(writer, value_.sale_unit)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value_.sku)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("special_price")
        nullableDoubleAdapter.toJson(writer, value_.special_price)
        writer.name("type_id")
        nullableStringAdapter.toJson(writer, value_.type_id)
        writer.name("url_key")
        nullableStringAdapter.toJson(writer, value_.url_key)
        writer.name("in_wishlist")
        nullableBooleanAdapter.toJson(writer, value_.in_wishlist)
        writer.name("warranty")
        nullableWarrantyAdapter.toJson(writer, value_.warranty)
        writer.endObject()
    }
}
