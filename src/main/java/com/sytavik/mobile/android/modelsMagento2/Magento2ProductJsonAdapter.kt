/*
 * Reads and writes Magento2Product as one flat JSON object of 21 keys through Moshi's streaming
 * API. The constructor resolves one adapter per value type from the given Moshi instance, and each
 * adapter is shared by every field of that type. Nested values such as availability, campaign or
 * warranty are parsed by whatever adapter Moshi supplies for their class. fromJson collects values
 * into locals as keys arrive and constructs the product only after the closing brace. toJson emits
 * all 21 keys in the same order as the options table.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Magento2ProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Magento2Product>() {
    /**
     * selectName returns a key's index in this list, and the when in fromJson maps that index to a
     * variable: "price" is 8, "sku" is 13 and "quantity" is 20. Adding or moving a key here means
     * renumbering those branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("availability", "base_unit",
            "campaign", "gift", "image", "name", "is_visible", "position", "price", "rating",
            "reviews", "sale_coefficient", "sale_unit", "sku", "slug", "special_price", "type_id",
            "url_key", "in_wishlist", "warranty", "quantity")

    /**
     * Adapters for the nested types are looked up once, when this adapter is built, rather than on
     * each read.
     */
    private val nullableMagento2ProductAvailabilityAdapter:
            JsonAdapter<Magento2ProductAvailability?> =
            moshi.adapter(Magento2ProductAvailability::class.java, 
            emptySet(), "availability")

    private val nullableBaseUnitAdapter: JsonAdapter<BaseUnit?> =
            moshi.adapter(BaseUnit::class.java, emptySet(), "base_unit")

    private val nullableCampaignAdapter: JsonAdapter<Campaign?> =
            moshi.adapter(Campaign::class.java, emptySet(), "campaign")

    private val nullableGiftAdapter: JsonAdapter<Gift?> = moshi.adapter(Gift::class.java, 
            emptySet(), "gift")

    /**
     * Shared by all six text fields: image, name, sku, slug, type_id and url_key. The field name
     * passed last does not restrict it to image.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, 
            emptySet(), "image")

    /**
     * Boolean::class.javaObjectType asks for the boxed type so null is representable. This adapter
     * serves is_visible and in_wishlist.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, 
            emptySet(), "is_visible")

    /**
     * Serves position, rating, reviews and quantity.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, 
            emptySet(), "position")

    /**
     * Serves price, sale_coefficient and special_price.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, 
            emptySet(), "price")

    private val nullableSaleUnitAdapter: JsonAdapter<SaleUnit?> =
            moshi.adapter(SaleUnit::class.java, emptySet(), "sale_unit")

    private val nullableWarrantyAdapter: JsonAdapter<Warranty?> =
            moshi.adapter(Warranty::class.java, emptySet(), "warranty")

    override fun toString(): String = "GeneratedJsonAdapter(Magento2Product)"

    override fun fromJson(reader: JsonReader): Magento2Product {
        reader.beginObject()
        // Every field starts as null and keeps that value if its key never appears in the object.
        var availability: Magento2ProductAvailability? = null
        var base_unit: BaseUnit? = null
        var campaign: Campaign? = null
        var gift: Gift? = null
        var image: String? = null
        var name: String? = null
        var is_visible: Boolean? = null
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
        var quantity: Int? = null
        // Loops until the object's keys are exhausted. Keys may arrive in any order, and if one
        // repeats, the later value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> availability = nullableMagento2ProductAvailabilityAdapter.fromJson(reader)
                1 -> base_unit = nullableBaseUnitAdapter.fromJson(reader)
                2 -> campaign = nullableCampaignAdapter.fromJson(reader)
                3 -> gift = nullableGiftAdapter.fromJson(reader)
                4 -> image = nullableStringAdapter.fromJson(reader)
                5 -> name = nullableStringAdapter.fromJson(reader)
                6 -> is_visible = nullableBooleanAdapter.fromJson(reader)
                7 -> position = nullableIntAdapter.fromJson(reader)
                8 -> price = nullableDoubleAdapter.fromJson(reader)
                9 -> rating = nullableIntAdapter.fromJson(reader)
                10 -> reviews = nullableIntAdapter.fromJson(reader)
                11 -> sale_coefficient = nullableDoubleAdapter.fromJson(reader)
                12 -> sale_unit = nullableSaleUnitAdapter.fromJson(reader)
                13 -> sku = nullableStringAdapter.fromJson(reader)
                14 -> slug = nullableStringAdapter.fromJson(reader)
                15 -> special_price = nullableDoubleAdapter.fromJson(reader)
                16 -> type_id = nullableStringAdapter.fromJson(reader)
                17 -> url_key = nullableStringAdapter.fromJson(reader)
                18 -> in_wishlist = nullableBooleanAdapter.fromJson(reader)
                19 -> warranty = nullableWarrantyAdapter.fromJson(reader)
                20 -> quantity = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // unrecognised keys of any shape are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All 21 values are passed explicitly by name. Any default declared in Magento2Product's
        // constructor is therefore bypassed, and an absent key yields null.
        return Magento2Product(
                availability = availability,
                base_unit = base_unit,
                campaign = campaign,
                gift = gift,
                image = image,
                name = name,
                is_visible = is_visible,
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
                warranty = warranty,
                quantity = quantity
        )
    }

    /**
     * Throws on a null product instead of writing JSON null. Callers that may pass null must wrap
     * this adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: Magento2Product?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names and values alternate strictly: each name call must be followed by exactly one
        // value, which the field's adapter writes.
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
        writer.name("is_visible")
        nullableBooleanAdapter.toJson(writer, value_.is_visible)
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
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }
}
