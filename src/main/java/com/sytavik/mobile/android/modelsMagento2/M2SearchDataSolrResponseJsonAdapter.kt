/*
 * Converts between JSON objects and M2SearchDataSolrResponse using Moshi's streaming reader and
 * writer. The constructor asks Moshi for one child adapter per distinct value type, and both
 * directions pass each property's value to the matching child, so nested objects, lists and
 * scalars are handled there. fromJson collects fifteen optional properties into locals and builds
 * the result once the object closes. toJson writes the same fifteen names in a fixed order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class M2SearchDataSolrResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<M2SearchDataSolrResponse>() {
    /**
     * Matched by position: selectName returns a name's index in this list, so "categories" is 0
     * and "err" is 14, which are the branch numbers in fromJson; inserting a name shifts every
     * later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categories", "category", "configurableArea",
        "filters", "price", "products", "recommendedMinScore", "redirect", "sanitized", "session",
        "success", "suggestedCategory", "took", "trackingId", "err")

    /**
     * Each child adapter is looked up once, when this adapter is built, and reused on every call.
     */
    private val nullableListOfM2CategoryFromSearchAdapter:
            JsonAdapter<List<M2CategoryFromSearch>?> = moshi.adapter(Types.newParameterizedType(
        List::class.java, M2CategoryFromSearch::class.java),
        emptySet(),
        "categories"
    )

    private val nullableM2SimpleCategoryDataAdapter:
            JsonAdapter<M2SimpleCategoryData?> = moshi.adapter(M2SimpleCategoryData::class.java,
        emptySet(),
        "category"
    )

    private val nullableM2ConfigurableAreaAdapter:
            JsonAdapter<M2ConfigurableArea?> = moshi.adapter(M2ConfigurableArea::class.java,
        emptySet(),
        "configurableArea"
    )

    private val nullableListOfNullableFilterAdapter:
            JsonAdapter<List<Filter>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Filter::class.java),
        emptySet(),
        "filters"
    )

    private val nullablePriceAdapter:
            JsonAdapter<Price?> = moshi.adapter(Price::class.java,
        emptySet(),
        "price"
    )

    private val nullableM2ProductsAdapter:
            JsonAdapter<M2Products?> = moshi.adapter(M2Products::class.java,
        emptySet(),
        "products"
    )

    private val nullableDoubleAdapter:
            JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(),
        "recommendedMinScore"
    )

    /**
     * Shared by all six String properties, from redirect to err, even though it is named after the
     * first.
     */
    private val nullableStringAdapter:
            JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(),
        "redirect"
    )

    private val nullableBooleanAdapter:
            JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(),
        "success"
    )

    /**
     * "took" goes through Moshi's int reading, so a value like 12.5 fails the parse instead of
     * being rounded.
     */
    private val nullableIntAdapter:
            JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(),
        "took"
    )

    /**
     * Capacity 46 is the exact label length: 21 characters for "GeneratedJsonAdapter(", 24 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("M2SearchDataSolrResponse").append(')')
    }

    /**
     * Expects the reader to be at a JSON object, because beginObject fails on any other token,
     * null included. Every property starts as null, so a missing or explicitly null key gives a
     * null argument, and {} yields a response with all fields null.
     */
    override fun fromJson(reader: JsonReader): M2SearchDataSolrResponse {
        reader.beginObject()
        var categories: List<M2CategoryFromSearch>? = null
        var category: M2SimpleCategoryData? = null
        var configurableArea: M2ConfigurableArea? = null
        var filters: List<Filter>? = null
        var price: Price? = null
        var products: M2Products? = null
        var recommendedMinScore: Double? = null
        var redirect: String? = null
        var sanitized: String? = null
        var session: String? = null
        var success: Boolean? = null
        var suggestedCategory: String? = null
        var took: Int? = null
        var trackingId: String? = null
        var err: String? = null
        // Keys are taken in whatever order they arrive; a repeated key overwrites the earlier
        // value, so two "took" entries 3 then 7 leave took = 7.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> categories = nullableListOfM2CategoryFromSearchAdapter.fromJson(reader)
                1 -> category = nullableM2SimpleCategoryDataAdapter.fromJson(reader)
                2 -> configurableArea = nullableM2ConfigurableAreaAdapter.fromJson(reader)
                3 -> filters = nullableListOfNullableFilterAdapter.fromJson(reader)
                4 -> price = nullablePriceAdapter.fromJson(reader)
                5 -> products = nullableM2ProductsAdapter.fromJson(reader)
                6 -> recommendedMinScore = nullableDoubleAdapter.fromJson(reader)
                7 -> redirect = nullableStringAdapter.fromJson(reader)
                8 -> sanitized = nullableStringAdapter.fromJson(reader)
                9 -> session = nullableStringAdapter.fromJson(reader)
                10 -> success = nullableBooleanAdapter.fromJson(reader)
                11 -> suggestedCategory = nullableStringAdapter.fromJson(reader)
                12 -> took = nullableIntAdapter.fromJson(reader)
                13 -> trackingId = nullableStringAdapter.fromJson(reader)
                14 -> err = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader on the next name; otherwise the
                    // unread value would be read as a key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object.
        reader.endObject()
        return M2SearchDataSolrResponse(
            categories = categories,
            category = category,
            configurableArea = configurableArea,
            filters = filters,
            price = price,
            products = products,
            recommendedMinScore = recommendedMinScore,
            redirect = redirect,
            sanitized = sanitized,
            session = session,
            success = success,
            suggestedCategory = suggestedCategory,
            took = took,
            trackingId = trackingId,
            err = err
        )
    }

    /**
     * Every property is written, null ones included, and each null is passed on to its child
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: M2SearchDataSolrResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        nullableListOfM2CategoryFromSearchAdapter.toJson(writer, value_.categories)
        writer.name("category")
        nullableM2SimpleCategoryDataAdapter.toJson(writer, value_.category)
        writer.name("configurableArea")
        nullableM2ConfigurableAreaAdapter.toJson(writer, value_.configurableArea)
        writer.name("filters")
        nullableListOfNullableFilterAdapter.toJson(writer, value_.filters)
        writer.name("price")
        nullablePriceAdapter.toJson(writer, value_.price)
        writer.name("products")
        nullableM2ProductsAdapter.toJson(writer, value_.products)
        writer.name("recommendedMinScore")
        nullableDoubleAdapter.toJson(writer, value_.recommendedMinScore)
        writer.name("redirect")
        nullableStringAdapter.toJson(writer, value_.redirect)
        writer.name("sanitized")
        nullableStringAdapter.toJson(writer, value_.sanitized)
        writer.name("session")
        nullableStringAdapter.toJson(writer, value_.session)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("suggestedCategory")
        nullableStringAdapter.toJson(writer, value_.suggestedCategory)
        writer.name("took")
        nullableIntAdapter.toJson(writer, value_.took)
        writer.name("trackingId")
        nullableStringAdapter.toJson(writer, value_.trackingId)
        writer.name("err")
        nullableStringAdapter.toJson(writer, value_.err)
        writer.endObject()
    }
}
