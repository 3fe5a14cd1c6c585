/*
 * Converts BundleProduct values to and from JSON objects using Moshi's streaming reader and
 * writer. The constructor asks the given Moshi for one adapter per distinct field type. Both
 * directions hand each field's value to those adapters, so a single string adapter serves every
 * string field. fromJson matches keys against the options table by position, keeps each value in a
 * local variable and builds the object only after the closing brace. toJson writes all
 * twenty-seven keys in the same order as that table.
 */
package com.sytavik.mobile.android.models

import com.sytavik.mobile.android.models.ProductDetailsSorlResponse.Attribute
import com.sytavik.mobile.android.models.ProductDetailsSorlResponse.Availability
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class BundleProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BundleProduct>() {
    /**
     * Each key's position in this list is the number its when branch in fromJson tests for, so
     * "attributes" is 0 and "visible" is 26; inserting or reordering a key without renumbering the
     * branches sends values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attributes",
            "availability", "availabilityOnDefaultStore", "categories", "configurations",
            "createdAt", "description", "details", "fresh", "id", "name", "price",
            "price_special_to_date", "prices", "ratings", "relevance", "reviews", "reviews_ratings",
            "sales", "shortDescription", "sku", "slug", "stores", "thumb", "url", "visibility",
            "visible")

    /**
     * Types.newParameterizedType builds the full List<Attribute> type so Moshi picks an element
     * adapter for Attribute rather than treating the list as raw; every list adapter below follows
     * the same pattern.
     */
    private val nullableListOfNullableAttributeAdapter: JsonAdapter<List<Attribute>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Attribute::class.java),
            emptySet(), "attributes")

    private val nullableListOfNullableAvailabilityAdapter:
            JsonAdapter<List<Availability>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Availability::class.java),
            emptySet(), "availability")

    /**
     * One instance decodes and encodes all eleven string fields; the label passed in names only
     * the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "availabilityOnDefaultStore")

    private val nullableListOfNullableCategoryAdapter: JsonAdapter<List<Category>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java),
            emptySet(), "categories")

    private val nullableListOfNullableConfigurationAdapter: JsonAdapter<List<Configuration>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Configuration::class.java),
            emptySet(), "configurations")

    private val nullableDetailsAdapter: JsonAdapter<Details?> = moshi.adapter(Details::class.java,
            emptySet(), "details")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can come back as null rather than
     * failing as a primitive; fresh, visibility and visible all share it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "fresh")

    /**
     * With Any as the target, Moshi's general object adapter keeps whatever shape arrives, such as
     * a map, list, string, Double, Boolean or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "price_special_to_date")

    private val nullableListOfNullablePriceAdapter: JsonAdapter<List<Price>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Price::class.java),
            emptySet(), "prices")

    /**
     * Shared by ratings and reviews, whose elements are decoded as loosely as
     * price_special_to_date.
     */
    private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
            "ratings")

    /**
     * Boxed Int so the value can be null; relevance and sales share it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "relevance")

    private val nullableListOfNullableRatingsAdapter: JsonAdapter<List<Ratings>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Ratings::class.java),
            emptySet(), "reviews_ratings")

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "stores")

    /**
     * The capacity matches the result exactly: 21 characters for the prefix, 13 for the class name
     * and 1 for the parenthesis make 35.
     */
    public override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("BundleProduct").append(')') }

    /**
     * Every field starts as null, so a key missing from the input leaves that property null. A key
     * that appears twice keeps the last value read, because each match simply reassigns the local.
     */
    public override fun fromJson(reader: JsonReader): BundleProduct {
        var attributes: List<Attribute>? = null
        var availability: List<Availability>? = null
        var availabilityOnDefaultStore: String? = null
        var categories: List<Category>? = null
        var configurations: List<Configuration>? = null
        var createdAt: String? = null
        var description: String? = null
        var details: Details? = null
        var fresh: Boolean? = null
        var id: String? = null
        var name: String? = null
        var price: String? = null
        var priceSpecialToDate: Any? = null
        var prices: List<Price>? = null
        var ratings: List<Any?>? = null
        var relevance: Int? = null
        var reviews: List<Any?>? = null
        var reviewsRatings: List<Ratings>? = null
        var sales: Int? = null
        var shortDescription: String? = null
        var sku: String? = null
        var slug: String? = null
        var stores: List<String>? = null
        var thumb: String? = null
        var url: String? = null
        var visibility: Boolean? = null
        var visible: Boolean? = null
        // Consumes the opening brace; input that is not a JSON object fails here before any field
        // is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a matching name and returns its index, for example "sku" gives
            // 20 and fills sku; on no match it returns -1 and leaves the name unread.
            when (reader.selectName(options)) {
                0 -> attributes = nullableListOfNullableAttributeAdapter.fromJson(reader)
                1 -> availability = nullableListOfNullableAvailabilityAdapter.fromJson(reader)
                2 -> availabilityOnDefaultStore = nullableStringAdapter.fromJson(reader)
                3 -> categories = nullableListOfNullableCategoryAdapter.fromJson(reader)
                4 -> configurations = nullableListOfNullableConfigurationAdapter.fromJson(reader)
                5 -> createdAt = nullableStringAdapter.fromJson(reader)
                6 -> description = nullableStringAdapter.fromJson(reader)
                7 -> details = nullableDetailsAdapter.fromJson(reader)
                8 -> fresh = nullableBooleanAdapter.fromJson(reader)
                9 -> id = nullableStringAdapter.fromJson(reader)
                10 -> name = nullableStringAdapter.fromJson(reader)
                11 -> price = nullableStringAdapter.fromJson(reader)
                12 -> priceSpecialToDate = nullableAnyAdapter.fromJson(reader)
                13 -> prices = nullableListOfNullablePriceAdapter.fromJson(reader)
                14 -> ratings = nullableListOfNullableAnyAdapter.fromJson(reader)
                15 -> relevance = nullableIntAdapter.fromJson(reader)
                16 -> reviews = nullableListOfNullableAnyAdapter.fromJson(reader)
                17 -> reviewsRatings = nullableListOfNullableRatingsAdapter.fromJson(reader)
                18 -> sales = nullableIntAdapter.fromJson(reader)
                19 -> shortDescription = nullableStringAdapter.fromJson(reader)
                20 -> sku = nullableStringAdapter.fromJson(reader)
                21 -> slug = nullableStringAdapter.fromJson(reader)
                22 -> stores = nullableListOfNullableStringAdapter.fromJson(reader)
                23 -> thumb = nullableStringAdapter.fromJson(reader)
                24 -> url = nullableStringAdapter.fromJson(reader)
                25 -> visibility = nullableBooleanAdapter.fromJson(reader)
                26 -> visible = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name was already skipped, and the value must be skipped as well;
                    // otherwise the next loop pass would try to read that value as a key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing array or object continues
        // at the next token.
        reader.endObject()
        // Named arguments map the camel-case locals onto the snake-case properties, such as
        // priceSpecialToDate onto price_special_to_date.
        return BundleProduct(
            attributes = attributes,
            availability = availability,
            availabilityOnDefaultStore = availabilityOnDefaultStore,
            categories = categories,
            configurations = configurations,
            createdAt = createdAt,
            description = description,
            details = details,
            fresh = fresh,
            id = id,
            name = name,
            price = price,
            price_special_to_date = priceSpecialToDate,
            prices = prices,
            ratings = ratings,
            relevance = relevance,
            reviews = reviews,
            reviews_ratings = reviewsRatings,
            sales = sales,
            shortDescription = shortDescription,
            sku = sku,
            slug = slug,
            stores = stores,
            thumb = thumb,
            url = url,
            visibility = visibility,
            visible = visible,
        )
    }

    /**
     * A null value is rejected outright; callers that may pass null need the nullSafe wrapper
     * named in the message.
     */
    public override fun toJson(writer: JsonWriter, value_: BundleProduct?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A name is written for every property, even when its value is null; the writer's
        // serializeNulls setting decides whether such null pairs reach the output.
        writer.beginObject()
        writer.name("attributes")
        nullableListOfNullableAttributeAdapter.toJson(writer, value_.attributes)
        writer.name("availability")
        nullableListOfNullableAvailabilityAdapter.toJson(writer, value_.availability)
        writer.name("availabilityOnDefaultStore")
        nullableStringAdapter.toJson(writer, value_.availabilityOnDefaultStore)
        writer.name("categories")
        nullableListOfNullableCategoryAdapter.toJson(writer, value_.categories)
        writer.name("configurations")
        nullableListOfNullableConfigurationAdapter.toJson(writer, value_.configurations)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("details")
        nullableDetailsAdapter.toJson(writer, value_.details)
        writer.name("fresh")
        nullableBooleanAdapter.toJson(writer, value_.fresh)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("price_special_to_date")
        nullableAnyAdapter.toJson(writer, value_.price_special_to_date)
        writer.name("prices")
        nullableListOfNullablePriceAdapter.toJson(writer, value_.prices)
        writer.name("ratings")
        nullableListOfNullableAnyAdapter.toJson(writer, value_.ratings)
        writer.name("relevance")
        nullableIntAdapter.toJson(writer, value_.relevance)
        writer.name("reviews")
        nullableListOfNullableAnyAdapter.toJson(writer, value_.reviews)
        writer.name("reviews_ratings")
        nullableListOfNullableRatingsAdapter.toJson(writer, value_.reviews_ratings)
        writer.name("sales")
        nullableIntAdapter.toJson(writer, value_.sales)
        writer.name("shortDescription")
        nullableStringAdapter.toJson(writer, value_.shortDescription)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value_.sku)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("stores")
        nullableListOfNullableStringAdapter.toJson(writer, value_.stores)
        writer.name("thumb")
        nullableStringAdapter.toJson(writer, value_.thumb)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("visibility")
        nullableBooleanAdapter.toJson(writer, value_.visibility)
        writer.name("visible")
        nullableBooleanAdapter.toJson(writer, value_.visible)
        // Closes the object that beginObject opened; the key order above mirrors the options
        // table.
        writer.endObject()
    }
}
